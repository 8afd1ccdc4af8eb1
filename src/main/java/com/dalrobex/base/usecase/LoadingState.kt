/*
 * State without data, used while loading or when no value exists yet.
 */
package com.dalrobex.base.usecase

class LoadingState<T> : State<T>

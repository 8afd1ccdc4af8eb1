/*
 * State without data, reported before any load has been started.
 */
package com.dalrobex.base.usecase

class NotStartedState<T> : State<T>

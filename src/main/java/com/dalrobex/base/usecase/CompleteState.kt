/*
 * State reached when a load completes, holding its last emitted item.
 */
package com.dalrobex.base.usecase

class CompleteState<T>(val data: T) : State<T>

package com.dalrobex.base.usecase

/**
 * Sent when the loader fails. It holds the error the loader emitted.
 */
class ErrorState<T>(val throwable: Throwable) : State<T>

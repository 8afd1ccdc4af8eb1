/*
 * Pairs a submitted promotional code with the error its request raised.
 */
package com.dalrobex.book.promotionalcode

internal data class ErrorResponse(
    val promotionalCode: String,
    val error: Throwable
)

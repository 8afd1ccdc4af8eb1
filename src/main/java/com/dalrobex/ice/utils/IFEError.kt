/*
 * Exception that carries a string code next to its overridden message.
 */
package com.dalrobex.ice.utils

data class IFEError(
    val code: String,
    override val message: String
) : Exception()

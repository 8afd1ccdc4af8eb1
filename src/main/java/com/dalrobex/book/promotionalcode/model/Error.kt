/*
 * Kotlinx-serializable error with a code and message; param defaults to null.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Error(val param: String? = null, val code: String, val message: String)

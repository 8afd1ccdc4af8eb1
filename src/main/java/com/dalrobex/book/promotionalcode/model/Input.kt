/*
 * Pairs an input string with nullable Validations; serializable by both kotlinx and java.io.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Input(
    val input: String,
    val validations: Validations?
) : java.io.Serializable

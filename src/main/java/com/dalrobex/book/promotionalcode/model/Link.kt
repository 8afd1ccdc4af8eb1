/*
 * Carries a label, action and content string, decoded with kotlinx serialization.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val label: String,
    val action: String,
    val content: String
)

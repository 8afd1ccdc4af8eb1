/*
 * Serializable immutable pair of two strings, compared by both fields.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val value: String,
    val text: String,
)

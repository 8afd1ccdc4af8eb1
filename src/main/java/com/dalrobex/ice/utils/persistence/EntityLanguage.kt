/*
 * Serializable form of one language entry: its map and whether it is selectable.
 */
package com.dalrobex.ice.utils.persistence

import kotlinx.serialization.Serializable

@Serializable
data class EntityLanguage(
    val language: Map<String, String>,
    val selectable: Boolean,
)

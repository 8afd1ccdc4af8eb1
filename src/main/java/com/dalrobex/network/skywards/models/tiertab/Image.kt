/*
 * Serializable image reference; uri is required and a missing type decodes as null.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val type: String? = null,
    val uri: String
)

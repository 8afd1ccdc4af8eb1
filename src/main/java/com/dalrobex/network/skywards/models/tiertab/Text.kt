/*
 * Reads "tridion_key" into tridionKey; missing keys give null and an empty placeholders list.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Text(
    @SerialName("tridion_key")
    val tridionKey: String? = null,
    val placeholders: List<Placeholder>? = listOf(),
)

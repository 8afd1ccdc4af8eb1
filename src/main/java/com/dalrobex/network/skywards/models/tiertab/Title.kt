/*
 * Serializable model carrying one string mapped from the JSON field tridion_key.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Title(
        @SerialName("tridion_key") val tridionKey: String
)

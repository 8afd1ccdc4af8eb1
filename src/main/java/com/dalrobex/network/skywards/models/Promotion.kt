/*
 * Holds one promotion decoded with kotlinx.serialization; the JSON key promotion_id fills
 * promotionId, and every other key matches its property name.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Promotion(
    @SerialName("promotion_id")
    val promotionId: Int,
    val title: String,
    val subtitle: String,
    val image: String,
    val cta: CallToActionButton,
    val order: Int
)

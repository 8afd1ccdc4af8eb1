/*
 * Serializable miles entry for the tier tab; its button is decoded from the JSON key "cta".
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MilesComponent(
    val type: String,
    val title:String,
    val subtitle:String,
    val image:String,
    @SerialName("cta")
    val ctaButton:MilesCtaButton
)

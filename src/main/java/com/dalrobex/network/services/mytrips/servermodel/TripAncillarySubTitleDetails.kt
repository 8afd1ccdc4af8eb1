/*
 * Serializable holder for a trip extra's subtitle text, status value and optional purchased
 * status.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "status" fills subtitleColor, and purchasedStatus may be null.
 */
@Serializable
data class TripAncillarySubTitleDetails(
    val subtitle: String,
    @SerialName("status")
    val subtitleColor: String,
    val purchasedStatus: String?
)

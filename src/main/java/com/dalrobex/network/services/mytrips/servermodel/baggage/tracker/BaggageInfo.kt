/*
 * Serializable baggage entry that combines a BaggageStatus, description text and a Cta.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatus
import kotlinx.serialization.Serializable

/**
 * None of the fields is nullable or has a default, so decoding requires all three.
 */
@Serializable
data class BaggageInfo(
    val status: BaggageStatus,
    val description: String,
    val cta: Cta
)

/*
 * Pairs a baggage tag and comment with one status; decoding requires all three fields.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
data class BaggageStatuses(
    val tag: String,
    val comment : String,
    val status : BaggageStatus
)

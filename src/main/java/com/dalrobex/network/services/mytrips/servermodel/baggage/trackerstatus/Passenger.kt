/*
 * Kotlinx-serializable model of one passenger's baggage tracking status.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

/**
 * Arrival info and the status list can be null, so callers must check both.
 */
@Serializable
data class Passenger(
    val name: String,
    val baggageInfo: String,
    val arrivalInfo: BaggageReclaimInfo?,
    val baggageStatuses: List<BaggageStatuses>?
)

/*
 * Groups a flight with its baggage state cards and a cta that may be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
class BaggageTrackerStatusModel(
    val flight: Flight,
    val baggageStateCards: List<BaggageStateCard>,
    val cta: Cta?
)

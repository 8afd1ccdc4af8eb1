/*
 * Serializable delayed-baggage payload: the flight is required, while the reference code,
 * wayfinder and call to action may be null. Its WayFinder type comes from the trackerstatus
 * package, not from servermodel.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.delayed

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Flight
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder
import kotlinx.serialization.Serializable

/**
 * This is not a data class, so two instances compare equal only by reference.
 */
@Serializable
class DelayedBaggageModel(
    val referenceCode: String?,
    val fillCustomForm: Boolean,
    val flight: Flight,
    val wayFinder: WayFinder?,
    val cta: Cta?
)

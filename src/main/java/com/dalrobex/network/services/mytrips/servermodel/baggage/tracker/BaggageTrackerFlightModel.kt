/*
 * Serializable flight model holding a nullable Header and a list of Section items.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import kotlinx.serialization.Serializable

@Serializable
data class BaggageTrackerFlightModel(
    val header: Header?,
    val sections: List<Section>
)

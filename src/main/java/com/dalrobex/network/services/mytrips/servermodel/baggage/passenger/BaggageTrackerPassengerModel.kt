/*
 * Serializable wrapper whose only property holds the decoded Section.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.passenger

import kotlinx.serialization.Serializable

@Serializable
data class BaggageTrackerPassengerModel(
    val section: Section

)

package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Itinerary of the trip
 */
@Serializable
data class TripItinerary(
        val alert: List<Alert?>? = null,
        val alertDialog: AlertDialog? = null,
        val legs: List<Leg>,
        val connections: List<Connection> = emptyList(),
        @SerialName("importantInformation") val importantInfo: ImportantInfo? = null
)

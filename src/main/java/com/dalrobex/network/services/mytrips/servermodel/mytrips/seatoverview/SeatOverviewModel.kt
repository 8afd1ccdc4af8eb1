/*
 * Serializable wrapper whose only field is a list of FlightSeatsSelection entries.
 */
package com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview

import kotlinx.serialization.Serializable

@Serializable
data class SeatOverviewModel(
    val flights: List<FlightSeatsSelection>
)

/*
 * Models the check-in response that kotlinx.serialization decodes: the top level holds two staff
 * ticket flags and nests the flight legs and connections under checkin.flightDetails.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class CheckinFlights(
    val checkin: Checkin,
    val isStaffSubloadTicket: Boolean,
    val isStaffWaitList: Boolean
) {

    @Serializable
    class Checkin(
            val flightDetails: FlightDetails,
    )

    @Serializable
    class FlightDetails(
        val legs: List<CheckinFlightLeg>,
        val connections: List<Connection>
    )

}

/*
 * Holds the outcome of a check-in lookup: the staff and Hong Kong flags, the legs as flight
 * details, and the wrapped passenger response. checkinFlightsArray builds a new array from the
 * list on every read.
 */
package com.dalrobex.mytrips.tripdetail.olci.base

import com.dalrobex.network.mytrips.models.FlightDetail
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse

data class CheckinFlightInfo (
        val isStaffSubloadTicket : Boolean,
        val isStaffWaitList : Boolean,
        val toHongKong:Boolean = false,
        val checkinFlights:List<FlightDetail>,
        val retrieveCheckInPaxInfoResponse: RetrieveCheckInPaxInfoResponse
) {
    val checkinFlightsArray : Array<FlightDetail> get()= checkinFlights.toTypedArray()

}

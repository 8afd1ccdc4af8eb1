/*
 * Returns true only if every passenger in the staff flight-load data has status exactly
 * "checkedIn" on every flight. A null or empty passenger list, or any passenger with no flight
 * statuses, gives false.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload.usecase

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse

import javax.inject.Inject

class FlightLoadUseCase @Inject constructor() {
    fun areAllCheckedIn(staffPax: FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax?): Boolean {
        val passengers = staffPax?.passengers
        if (passengers == null || passengers.isEmpty()) {
            return false
        }
        for (it in passengers) {
            val flightStatuses = it.flightStatus
            if (flightStatuses == null || flightStatuses.isEmpty()) {
                return false
            }
            for (flightStatus in flightStatuses) {
                // The literal goes first, so a null status just fails the match. The comparison is
                // case-sensitive, so "CheckedIn" also fails.
                if ("checkedIn" != flightStatus.status) {
                    return false
                }
            }
        }
        return true
    }
}

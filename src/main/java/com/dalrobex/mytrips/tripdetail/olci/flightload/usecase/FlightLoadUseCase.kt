package com.dalrobex.mytrips.tripdetail.olci.flightload.usecase

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse

import javax.inject.Inject

class FlightLoadUseCase @Inject constructor() {
    /**
     * Returns true only when at least one passenger exists and every passenger has at least one
     * flight status, all "checkedIn"; any null or empty list gives false.
     */
    fun areAllCheckedIn(staffPax: FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax?): Boolean {
        if (staffPax?.passengers == null || staffPax.passengers.isEmpty()) {
            return false
        }
        for (it in staffPax.passengers) {
            if (it.flightStatus == null || it.flightStatus.isEmpty()) {
                return false
            }
            for (flightStatus in it.flightStatus) {
                if ("checkedIn" != flightStatus.status) {
                    return false
                }
            }
        }
        return true
    }
}

package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.Stops
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own, so it serializes as an empty object. Here it only encloses Leg,
 * which is referenced as CheckInPaxInfoResponse.Leg.
 */
@Serializable
class CheckInPaxInfoResponse {

    // One flight leg's details; every field must be present when deserializing.
    @Serializable
    data class Leg(
        val aircraft: String,
        val arrivalCode: String,
        val arrivalDateTime: String,
        val arrivalTerminal: String,
        val arrivalTime: String,
        val bookingStatus: String,
        val cabinClass: String,
        val date: String,
        val departureCode: String,
        val departureDateTime: String,
        val departureTerminal: String,
        val departureTime: String,
        val description: String?,
        val duration: String,
        val flown: Boolean,
        val isCashUpgradeEligible: Boolean,
        val isMileUpgradeEligible: Boolean,
        val isStaffSubLoadTableAvl: Boolean,
        val legId: Int,
        val number: String,
        val operatedBy: String,
        val carrierCode: String?,
        val type: String,
        val isCodeShare: Boolean?,
        val stopsInfo: Stops?
    )
}

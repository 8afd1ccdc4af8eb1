package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Only groups Passenger. No Passenger field has a default, so kotlinx.serialization fails decoding
 * when any key is absent; nullable fields still accept an explicit null.
 */
@Serializable
class CheckInPaxInfoResponse {
    // A passenger's check-in details.
    @Serializable
    data class Passenger(
        val cabinClass: String,
        val information: String?,
        val isInfant: Boolean,
        val isStaffSubLoad: Boolean,
        val nameToDisplay: String,
        val nextOfKinDetails: NextOfKinDetails?,
        val passengerType: String?,
        val isSubLoadQuestionsAnswered: Boolean?,
        val passportDetails: PassportDetails,
        val paxReferenceNumber: String?,
        val personalDetails: PersonalDetails,
        val staffPriorities: List<StaffPriority>?,
        val checkInStatus: String,
        val status: String?,
        val title: String?,
        val travelSectorDetails: TravelSectorDetails?,
        val seatNumber: String?
    )

}

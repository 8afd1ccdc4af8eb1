package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.Stops
import kotlinx.serialization.Serializable

/**
 * With no defaults, both keys must appear in the JSON, though either may be null, unless the Json
 * instance sets explicitNulls off.
 */
@Serializable
data class CheckInPaxInfoResponse(


val nextOfKinDetails: NextOfKinDetails?,
val plusOneEligibility: PlusOneEligibility?

)
{
    @Serializable
    data class NextOfKinDetails(val isDataOnRecord: Boolean, val message: String?, val optedOut: Boolean, val status: String?)
    /**
     * Non-null fields have no defaults, so a missing key or JSON null in any of them fails
     * decoding. Stops needs its own serializer.
     */
    @Serializable
    data class Leg(val aircraft: String, val arrivalCode: String, val arrivalDateTime: String, val arrivalTerminal: String,
                   val arrivalTime: String, val bookingStatus: String, val cabinClass: String, val date: String,
                   val departureCode: String, val departureDateTime: String, val departureTerminal: String,
                   val departureTime: String, val description: String?, val duration: String, val flown: Boolean,
                   val isCashUpgradeEligible: Boolean, val isMileUpgradeEligible: Boolean,
                   val isStaffSubLoadTableAvl: Boolean, val legId: Int, val number: String, val operatedBy: String,
                   val carrierCode: String?, val type: String, val isCodeShare: Boolean?, val stopsInfo: Stops?)
}

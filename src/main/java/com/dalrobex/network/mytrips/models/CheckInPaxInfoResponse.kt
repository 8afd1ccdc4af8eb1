package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.Connection
import com.dalrobex.network.services.mytrips.servermodel.Stops
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "isStaffSubloadTicket" is mapped to a differently cased property name. Non-null
 * properties have no defaults, so a payload lacking any of them fails to decode.
 */
@Serializable
data class CheckInPaxInfoResponse(
    val flights: Flights,
    @SerialName("isStaffSubloadTicket")
    val isStaffSubLoadTicket: Boolean,
    val isStaffWaitList: Boolean?,
    val isUpgradeEligible: Boolean,
    val passengers: List<Passenger>,
    val travelInfo: TravelTypeInfo?,
) {
    /**
     * connections can be null as well as empty, so callers must handle both.
     */
    @Serializable
    data class Flights(
        val legs: List<Leg>,
        val connections: List<Connection>?,
    )

    /**
     * Every property is private, so only Leg itself can read these values, though they are still
     * decoded and used by the generated equals.
     */
    @Serializable
    data class Leg(
        private val aircraft: String,
        private val arrivalCode: String,
        private val arrivalDateTime: String,
        private val arrivalTerminal: String,
        private val arrivalTime: String,
        private val bookingStatus: String,
        private val cabinClass: String,
        private val date: String,
        private val departureCode: String,
        private val departureDateTime: String,
        private val departureTerminal: String,
        private val departureTime: String,
        private val description: String,
        private val duration: String,
        private val flown: Boolean,
        private val isCashUpgradeEligible: Boolean,
        private val isMileUpgradeEligible: Boolean,
        private val isStaffSubLoadTableAvl: Boolean,
        private val legId: Int,
        private val number: String,
        private val operatedBy: String,
        private val carrierCode: String,
        private val type: String,
        private val isCodeShare: Boolean?,
        private val stopsInfo: Stops,
    )
}

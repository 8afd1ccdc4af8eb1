/*
 * Defines the kotlinx.serialization model for a passenger check-in payload. The root holds flights
 * (legs plus optional connections), passengers, staff sub-load and wait-list flags, and optional
 * travel-type info. A Json decoder builds the nested classes top-down from matching JSON objects,
 * reusing Connection, Stops and PaxResponse.IssuanceCountry from the server-model package. Under
 * default Json settings, a property without a default must appear in the payload even when its
 * type is nullable.
 */
package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.Connection
import com.dalrobex.network.services.mytrips.servermodel.Stops
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
     * connections may decode as null or as an empty list, and callers see these as two different
     * values. legs is required and non-null.
     */
    @Serializable
    data class Flights(
        val legs: List<Leg>,
        val connections: List<Connection>?,
    )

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

    /**
     * isDataOnRecord and optedOut must be JSON booleans. message and status accept null but,
     * having no defaults, still need their keys.
     */
    @Serializable
    data class NextOfKinDetails(val isDataOnRecord: Boolean, val message: String?, val optedOut: Boolean, val status: String?)

    // Serializable holder for a passenger's passport fields.
    @Serializable
    data class PassportDetails(
        val expiry: String?,
        val isDataOnRecord: Boolean,
        val message: String?,
        val nationality: String?,
        val number: String?,
        val status: String?
    )

    /**
     * A passenger's personal details.
     */
    @Serializable
    data class PersonalDetails(

        val dob: String?,

        val firstName: String,

        val fullNameWithTitle: String,

        val gender: String?,

        val isDataOnRecord: Boolean,

        val lastName: String,

        val message: String?,

        val nationality: String?,

        val status: String?,

        val title: String?
    )

    /**
     * title is the only nullable field here, so a null message or status fails decoding.
     */
    @Serializable
    data class StaffPriority(
        val origin: String,
        val destination: String,
        val title: String?,
        val message: String,
        val status: String
    )

    /**
     * isDataOnRecord and isGoogleMapsEligible are the only fields with defaults, so only they may
     * be missing from the JSON. A missing key gives false, while an explicit JSON null gives null.
     * prcIssuanceCountries must be a list and cannot be null.
     */
    @Serializable
    data class TravelSectorDetails(
        val sectorCode: String?,
        val prcIssuanceCountries: List<PaxResponse.IssuanceCountry>,
        val isCtnRequired: Boolean?,
        val permanentResidenceNumber: String?,
        val canadaTravelNumber: String?,
        val stateOnBoard: String?,
        val knownTravellerNumber: String?,
        val message: String?,
        val title: String?,
        val isUsArrival: Boolean?,
        val isPermanentResident: Boolean?,
        val isDataOnRecord: Boolean? = false,
        val redressNumber: String?,
        val isUsResident: Boolean?,
        val selectedPrcIssuanceCountry: PaxResponse.IssuanceCountry?,
        val address: Address?,
        val isGoogleMapsEligible: Boolean? = false
    ) {
        // All fields are required in the payload, even though each may be null.
        @Serializable
        data class Address(
            @SerialName("city") val city: String?,
            @SerialName("address") val address: String?,
            @SerialName("state") val state: String?,
            @SerialName("zipCode") val zipCode: String?,
            @SerialName("countryCode") val countryCode: String?,
            @SerialName("isDataOnRecord") val isDataOnRecord: Boolean?,
            @SerialName("destinationType") val destinationType: String?,
        )
    }

    /**
     * Every property has a default, so an empty object {} decodes to specialType, usTravel and
     * ukTravel all null and toHongKong false. usTravel and ukTravel share the same enum type.
     */
    @Serializable
    data class TravelTypeInfo(
        val specialType: SpecialSectorType? = null,
        val usTravel : TravelSectorType? = null,
        val ukTravel : TravelSectorType? = null,
        val toHongKong : Boolean = false,
    ) {
        // Serialized by the single-letter code of each special sector.
        @Serializable
        enum class SpecialSectorType(val code: Char){
            @SerialName("H")
            HAJJ('H'),
            /**
             * Under default settings, any string other than "H" or "U" fails decoding.
             */
            @SerialName("U")
            UMRAH('U'),
        }

        enum class TravelSectorType {
            DEP,
            CON_US,
            CON_NON_US,
            ARR,
            /**
             * NA is an ordinary constant, so a JSON null for usTravel or ukTravel decodes to null,
             * not to NA.
             */
            NA
        }

    }
}

/*
 * Holds the details of one booked trip, decoded by kotlinx.serialization and also usable with Java
 * serialization through java.io.Serializable. Every property has a default of null or false, so
 * decoding still succeeds when a key is missing from the input. ContactDetails follows the same
 * pattern.
 */
package com.dalrobex.network.mytrips.models

import com.dalrobex.network.mytrips.models.redress.RedressInformationDocumentList
import com.dalrobex.network.services.mytrips.servermodel.BookingTypeMap
import kotlinx.serialization.Serializable

/**
 * Several properties are arrays, and data-class equals and hashCode compare arrays by reference,
 * so two decoded copies with the same contents are not equal. The var properties can be updated
 * after decoding.
 */
@Serializable
data class TripDetails(
    val userId: String? = null,
    var tripName: String? = null,
    val tripImage: String? = null,
    val nextTravelDestination: String? = null,
    val pnr: String? = null,
    val pnrCreationDateTime: String? = null,
    val lastName: String? = null,
    val bookingType: String? = null,
    var emailId: String? = null,
    var isTripNameChng: Boolean = false,
    var usItineraryType: String? = null,
    val rlc: String? = null,
    val orc: String? = null,
    val isRcv: String? = null,
    val isFlightItinChanged: Boolean = false,
    var tripsFlightDetails: Array<FlightDetail>? = null,
    var foodAndBeverageEnabled: Boolean = false,
    val contactDetails: ContactDetails? = null,
    var passengers: Array<Passenger>? = null,
    val holdBookingExpiryTime: String? = null,
    var totalApisRequired: Array<String>? = null,
    val flightStatus: Map<String, Map<String, String>>? = null,
    var paxApiChecMap: Map<String, Map<String, String>>? = null,
    val redressInformationDocumentList: Array<RedressInformationDocumentList>? = null,
    val bookingTypeMap: BookingTypeMap? = null,
    val auxillaryFeature: AuxillaryFeature? = null,
    val flownFlightsDetailsType: FlownFlightDetailsType? = null,
    val isAgentBooked: Boolean = false,
    val tripPath: String? = null
) : java.io.Serializable {
    /**
     * Needs both annotations because it is a property of TripDetails, which is serialized in both
     * ways.
     */
    @Serializable
    data class ContactDetails(
        var email: String? = null,
        val homePhone: String? = null,
        var mobilePhone: String? = null,
        val businessPhone: String? = null,
        var mobileAlert: String? = null,
        val emailType: String? = null,
        val mobilePhoneType: String? = null,
    ) : java.io.Serializable
}

/*
 * Holds one passenger's trip information, decoded and encoded by kotlinx.serialization, combining
 * status and display text with nested personal, passport, next-of-kin, frequent-flyer and sector
 * detail objects.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title has a default, so input may omit it and it becomes an empty string; sectorDetails
 * uses the serial key travelSectorDetails rather than its property name.
 */
@Serializable
data class PassengerInformation(
    val status: InformationStatus,
    val nameToDisplay: String,
    val message: String,
    val passengerType: PassengerType?,
    val flightDepartureDate: String,
    val tripArrivalDate: String,
    val lastDestinationCode: String,
    val firstName: String,
    val lastName: String,
    val title: String = "",
    val gender: String,
    val personalDetails: PersonalDetails,
    val passportDetails: PassportDetails,
    val nextOfKinDetails: NextOfKinDetails?,
    val frequentFlyerDetails: FrequentFlyerDetails?,
    val usSectorDetails: UsSectorDetails?,
    @SerialName("travelSectorDetails")
    val sectorDetails: SectorDetails?
)

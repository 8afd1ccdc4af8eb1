/*
 * Holds one flight leg of a check-in as decoded from server data, with times, terminals and codes
 * kept as raw strings.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Only stopsInfo and isStaffSubload have defaults, so only they may be absent when decoding; any
 * other missing field makes decoding fail.
 */
@Serializable
data class CheckinFlightLeg(
    val legId: Int,
    val duration: String,
    val number: String,
    val departureCode: String,
    val arrivalCode: String,
    val aircraft: String,
    val departureDateTime: String,
    val arrivalDateTime: String,
    val isCodeShare: Boolean,
    val isStaffSubload: Boolean? = false,
    val cabinClass: String,
    val stopsInfo: Stops? = null,
    val departureTerminal: String,
    val arrivalTerminal: String
)

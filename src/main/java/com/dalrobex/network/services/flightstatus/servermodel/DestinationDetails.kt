/*
 * Decodes the destination block of a flight status server response with kotlinx.serialization,
 * reading the JSON key airport into airportInformation; airportOutage and actual may be null.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DestinationDetails(
    val airportOutage: Int?,
    val estimated: String,
    val scheduled: String,
    val actual: String?,
    val formatScheduled: String,
    val formatEstimated: String,
    @SerialName("airport")
    val airportInformation: AirportInformation
)

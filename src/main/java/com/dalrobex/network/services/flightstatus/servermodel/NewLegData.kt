/*
 * Holds one flight leg decoded from JSON by kotlinx.serialization, with origin and destination as
 * nested objects.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys legNo and flightStatusComments map to renamed properties, and a missing comment
 * decodes as null.
 */
@Serializable
data class NewLegData(
    @SerialName("legNo")
    val legNumber: Int,
    val flightId: String,
    val outageType: Int,
    val status: String,
    val airportOutageType: Int,
    val flightPosition: Int,
    val destination: DestinationDetails,
    val origin: DestinationDetails,
    @SerialName("flightStatusComments")
    val flightStatusComment: FlightStatusComment? = null,
)

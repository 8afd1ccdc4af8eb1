/*
 * Serializable airport record; the JSON keys code and name map to renamed properties, and every
 * field is required.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AirportInformation(
    @SerialName("code")
    val airportCode: String,
    @SerialName("name")
    val airportName: String,
    val terminal: String
)

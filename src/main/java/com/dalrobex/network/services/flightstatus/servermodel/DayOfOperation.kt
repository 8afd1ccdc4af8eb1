/*
 * Models one date's flight list from a flight-status response, with optional status, error and
 * route fields.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, while error is read from the errorBean
 * key.
 */
@Serializable
data class DayOfOperation(
    val flightDate : String,
    val flightDateText : String,
    val flightDay : String,
    val flights : List<NewFlightData>,
    val statusCode: Int? = null,
    @SerialName("errorBean")
    val error: ResponseError? = null,
    val origin : String? = null,
    val destination : String? = null

)

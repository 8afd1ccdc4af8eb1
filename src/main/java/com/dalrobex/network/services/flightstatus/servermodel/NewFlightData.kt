/*
 * Holds one flight's status response: its number, display form, legs and an optional error.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.Serializable

/**
 * The null default lets responses without an error field still deserialize.
 */
@Serializable
data class NewFlightData(

    val flightNo: Int,

    val formattedflightNo: String,

    val legs: List<NewLegData>,

    val error: ResponseError? = null

)

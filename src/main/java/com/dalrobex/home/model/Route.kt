/*
 * Serializable value holding arrival and departure airport codes, both required strings.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Route(
    val arrivalAirportCode: String,
    val departureAirportCode: String
)

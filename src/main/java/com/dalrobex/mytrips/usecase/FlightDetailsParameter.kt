/*
 * Groups flight identifiers and trip start date; every field may be null.
 */
package com.dalrobex.mytrips.usecase

data class FlightDetailsParameter(
    val originCode: String?,
    val destinationCode: String?,
    val flightNumber: String?,
    val tripStartDate: String?,
    val aircraftType: String?
)

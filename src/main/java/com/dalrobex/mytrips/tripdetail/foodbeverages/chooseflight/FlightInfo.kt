/*
 * Holds the display data for one flight row, including whether food ordering is enabled and the
 * optional reason text.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight

data class FlightInfo(
        val legId: Int?,
        val flightName: String,
        val departureDate: String,
        val flightNumber: String,
        val foodAndBeveragesEnabled: Boolean,
        val foodAndBeverageReasonMessage: String?,
        val uri: String?,
)

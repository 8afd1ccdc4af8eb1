/*
 * Bundles one flight's food and beverage data: passengers, flight details and two enable flags.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

data class FlightFoodAndBeveragesInfo(
    val isWineCardEnabled: Boolean,
    val passengerInfos: List<PassengerInfo>,
    val foodAndBeveragesEnabled: Boolean,
    val flightInfo: FlightInfo
)

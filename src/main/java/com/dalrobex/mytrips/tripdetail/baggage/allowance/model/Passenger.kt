/*
 * Immutable record of one passenger's name, type and baggage summary text.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance.model

data class Passenger(
    val name: String,
    val passengerType: String,
    val baggageSummary: String
)

/*
 * Immutable flight description for food and beverage screens. Its fields are internal, so only
 * code in this module can read them.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import com.dalrobex.base.model.Cta

data class FlightInfo(
    internal val originCode: String,
    internal val destinationCode: String,
    internal val flightNumber: String,
    internal val tripStartDate: String,
    internal val aircraftType: String,
    internal val cabinClass: String,
    internal val cta: Cta
)

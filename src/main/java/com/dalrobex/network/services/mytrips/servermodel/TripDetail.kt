package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * A booked trip's name, image and route as the trip list shows them. Dates are the raw strings
 * received; customTripName tells that the member renamed the trip.
 */
@Serializable
data class TripDetail(
    var tripName: String? = null,
    val tripImage: String? = null,
    val tripPath: String? = null,
    val tripFirstDepartureDate: String? = null,
    val tripLastDepartureDate: String? = null,
    val tripBookingType: String? = null,
    var customTripName: Boolean = false
) {
    var isCustomTripName: Boolean
        get() = customTripName
        @JvmName("setIsCustomTripName")
        set(value) {
            customTripName = value
        }
}

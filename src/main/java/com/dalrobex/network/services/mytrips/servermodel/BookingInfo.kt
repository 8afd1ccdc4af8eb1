/*
 * Booking flags and expiry texts decoded from JSON with kotlinx.serialization; each property has a
 * default, so a key absent from the JSON yields false or null.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four JSON keys differ from their property names and are mapped by SerialName.
 */
@Serializable
data class BookingInfo(
    @SerialName("staffBooking")
    val isStaffBooking: Boolean = false,
    @SerialName("staffSubloadBooking")
    val isStaffSubloadBooking: Boolean = false,
    val staffSpecial: Boolean = false,
    @SerialName("groupbooking")
    val isGroupbooking: Boolean = false,
    val paymentUnderReview: Boolean = false,
    val brBooking: Boolean = false,
    val holdBooking: Boolean = false,
    val bookingExpiresOn: String? = null,
    @SerialName("holdBookingExpiry")
    val holdBookingExpiryText: String? = null,
    val fareLockBooking: Boolean = false
)

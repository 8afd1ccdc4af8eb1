/*
 * Serializable booking settings that group the calendar, cabin, passenger and multi-city parts;
 * decoding fails if any of the four keys is missing.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingProperty(
    @SerialName("calendar")
    val calendarConfiguration: CalendarConfiguration,
    val cabin: Cabin,
    val passengers: Passengers,
    val multiCity: MultiCity
)

package com.dalrobex.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * CTA attributes data class for analytics events.
 */
@Serializable
data class CtaAttributes(
    @SerialName("booking_reference") val bookingReference: String,
    @SerialName("pnr_booking_source") val pnrBookingSource: String,
    @SerialName("pnr_creation_date") val pnrCreationDate: String,
    @SerialName("flight_date") val flightDate: String,
    @SerialName("origin_destination_pair") val originDestinationPair: String,
    @SerialName("shopping_channel") val shoppingChannel: String,
)

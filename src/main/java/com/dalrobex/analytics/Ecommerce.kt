/*
 * Holds one e-commerce record for kotlinx serialization: currency, coupon, value, flight and
 * booking details, and its items.
 */
package com.dalrobex.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every key; annotated properties use snake_case
 * keys.
 */
@Serializable
data class Ecommerce(
    val currency: String,
    val coupon: String,
    val value: Double,
    @SerialName("flight_date")
    val flightDate: String,
    @SerialName("origin_destination_pair")
    val originDestinationPair: String,
    @SerialName("shopping_channel")
    val shoppingChannel: String,
    @SerialName("booking_reference")
    val bookingReference: String,
    @SerialName("pnr_booking_source")
    val pnrBookingSource: String,
    @SerialName("pnr_creation_date")
    val pnrCreationDate: String,
    val items: ArrayList<EcommerceItem>,
)

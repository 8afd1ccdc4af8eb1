package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declares no properties itself, so it encodes as an empty JSON object.
 */
@Serializable
class TripsMetaData {

    @Serializable
    data class Ecommerce(
        @SerialName("currency")
        val currency: String? = null,
        @SerialName("flight_search_id")
        val flightSearchId: String? = null,
        @SerialName("flight_date")
        val flightDate: String? = null,
        @SerialName("origin_destination_pair")
        val originDestinationPair: String? = null,
        @SerialName("shopping_channel")
        val shoppingChannel: String? = null,
        @SerialName("booking_reference")
        val bookingReference: String? = null,
        @SerialName("pnr_booking_source")
        val pnrBookingSource: String? = null,
        @SerialName("pnr_creation_date")
        val pnrCreationDate: String? = null,
    ) {
        companion object {}
    }

    companion object {}
}

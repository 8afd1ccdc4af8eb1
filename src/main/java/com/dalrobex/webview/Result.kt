/*
 * Models a web view result as a sealed type, either a booking result carrying pnr, last name and
 * guest flag, or Unknown, all decoded through ResultSerializer.
 */
package com.dalrobex.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ResultSerializer::class)
sealed class Result {
    @Serializable
    @SerialName(BOOKING)
    data class BookingResult(val content: BookingResultContent) : Result() {
        @Serializable
        data class BookingResultContent(val pnr: String, val lastName: String, val isGuestBooking: Boolean)
    }

    @Serializable
    data object Unknown : Result()

    companion object {
        /**
         * Must equal the "action" value ResultSerializer matches to choose BookingResult.
         */
        const val BOOKING = "RetrieveBooking"
    }
}

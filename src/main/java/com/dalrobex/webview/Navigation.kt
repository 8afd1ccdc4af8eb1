/*
 * Navigation commands are decoded from JSON: NavigationSerializer reads an action string,
 * TripDetails is chosen when it equals TRIP_DETAILS, and every other value yields Unknown.
 */
package com.dalrobex.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding is routed through NavigationSerializer, so the subtype is picked by content rather than
 * a class discriminator.
 */
@Serializable(with = NavigationSerializer::class)
sealed class Navigation {

    @Serializable
    data object Unknown: Navigation()

    @Serializable
    @SerialName(TRIP_DETAILS)
    data class TripDetails(
        val content: TripDetailsContent,
        val shouldDismissWebView: Boolean? = null
    ) : Navigation() {
        @Serializable
        data class TripDetailsContent(
            val pnr: String,
            val lastName: String,
            val isGuestBooking: Boolean
        )
    }

    companion object {
        /**
         * NavigationSerializer compares the JSON action value with this constant, so changing it
         * changes which payloads decode as TripDetails.
         */
        const val TRIP_DETAILS = "TripDetails"
    }
}

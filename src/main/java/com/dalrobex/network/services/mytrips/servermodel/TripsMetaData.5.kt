package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TripsMetaData (
    @SerialName("remote_config")
    val config: RemoteConfig,
    private val bookings: List<Booking>
) {

    @Serializable
    data class Booking (
        @SerialName("booking_id")
        val bookingReference: String,
        val card: Card?
    )

    @Serializable
    class Card(
        private val title: String,
        private val message: Message
    ) {
        /**
         * Has no backing field, so kotlinx.serialization neither reads nor writes it. The text is
         * fetched from i18n on every access, as is journeyTitle's.
         */
        @SerialName("view_details_title")
        internal val detailsTitle: String
            get() = i18n.common().viewDetails()

        @SerialName("start_journey_title")
        val journeyTitle: String
            get() = i18n.myTrips_startJourney_title()

        fun getDefinition(): TripsTimelineObject.CardDefinition {
            // Only INFO gives NORMAL importance; ERROR and WARNING both give HIGH.
            val msgLevel =
                if (message.type == Message.Type.INFO) TripsTimelineObject.Importance.NORMAL else TripsTimelineObject.Importance.HIGH
            return TripsTimelineObject.CardDefinition(
                title,
                detailsTitle,
                journeyTitle,
                msgLevel
            )
        }

        /**
         * Only eventName may be missing from JSON; attributes is required.
         */
        @Serializable
        data class Message(
            val type: Type,
            val text: String,
            @SerialName("event_name")
            val eventName: String? = null,
            val attributes: Attributes
        ) {
            @Serializable
            data class Attributes (
                val id: String,
                val title: String,
                val trigger: String,
                val type: String,
                @SerialName("name")
                val nameKey: String
            )

            @Serializable
            enum class Type {
                /**
                 * JSON must carry one of these three strings. Any other value makes decoding fail.
                 */
                @SerialName("informational")
                INFO,
                @SerialName("error")
                ERROR,
                @SerialName("warning")
                WARNING
            }

        }
    }
}

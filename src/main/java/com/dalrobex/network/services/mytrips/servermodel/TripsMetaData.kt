/*
 * Describes a trip's metadata and the cards shown for it, as kotlinx.serialization models, with
 * every nested type kept inside TripsMetaData. Properties without defaults must be present in the
 * serialized form, while defaulted ones fall back when absent. A few properties are var
 * (dynamicCards, ancillaryCards, and isEnabled and subTitle on some cards), so they can be changed
 * after decoding without copying the object.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.analytics.EcommerceItem
import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.CtaEvent
import com.dalrobex.network.analytics.model.GtmEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cards, imageCards, extraCards and dynamicCards have no default, so they must be present even
 * when empty; a missing ancillaryCards becomes an empty list, while a missing alerts stays null.
 */
@Serializable
data class TripsMetaData(
    val metaData: MetaData,
    val alerts: List<Alert>? = null,
    val cards: List<Card>,
    val imageCards: List<ImageCard>,
    val extraCards: List<ExtraCard>,
    var dynamicCards: List<DynamicCard>,
    var ancillaryCards: List<AncillaryCard> = emptyList()
) {

    /**
     * tripTimeToDeparture, nextActiveLeg and pnrCreationDateTime are required strings, and each
     * boolean flag reads as false when absent.
     */
    @Serializable
    data class MetaData(
        val tripImage: String? = null,
        val lastName: String? = null,
        val pnr: String? = null,
        val tripTimeToDeparture: String,
        val nextActiveLeg: String,
        val isScheduleChange: Boolean = false,
        val isFlightDisruption: Boolean = false,
        val isViewEticket: Boolean = false,
        val isBoardingPassAvailable: Boolean = false,
        val pnrCreationDateTime: String,
        val pnrCreationDate: String? = null,
        val pnrBookingSource: String? = null,
        val menuAvailableAt: Long? = null
    )

    /**
     * A missing analyticsEvents becomes an AnalyticsEvents whose viewEvent and selectEvent are
     * both null, so callers never meet a null container.
     */
    @Serializable
    data class Card(
        val status: Status,
        var isEnabled: Boolean = false,
        val title: String,
        val subtitle: String? = null,
        val subtitleUri : String? = null,
        val icon: Icon,
        val cta: Cta,
        val gtmEvent: GtmEvent? = null,
        val message: Message? = null,
        val analyticsEvents: AnalyticsEvents = AnalyticsEvents(),
    ) {
        /**
         * No constant has a SerialName, so each one matches only its exact uppercase name, such as
         * "NEXT_ACTION".
         */
        @Serializable
        enum class Status {
            INFO,
            NEXT_ACTION,
            DONE,
            ALERT,
            UNSUCCESSFUL

        }

        /**
         * eventName is read from the "event_name" key, and attributes has no default, so a message
         * without it can't be decoded.
         */
        @Serializable
        data class Message(
            val type: Type,
            val text: String,
            @SerialName("event_name")
            val eventName: String? = null,
            val attributes: Attributes
        ) {
            /**
             * nameKey is stored under the "name" key; the other four strings keep their property
             * names as keys and are all required.
             */
            @Serializable
            data class Attributes (
                val id: String,
                val title: String,
                val trigger: String,
                val type: String,
                @SerialName("name")
                val nameKey: String
            )

            /**
             * The wire values are lowercase words, so "informational" decodes to INFO and
             * "warning" to WARNING.
             */
            @Serializable
            enum class Type {
                @SerialName("informational")
                INFO,
                @SerialName("error")
                ERROR,
                @SerialName("warning")
                WARNING
            }

        }
    }

    /**
     * The icon uses the Image type, not Icon; cta, url and price are each optional and independent
     * of one another.
     */
    @Serializable
    public data class AncillaryCard(
        public val isEnabled: Boolean = false,
        public val icon: Image,
        public val title: String,
        public val subtitle: String? = null,
        public val price: String? = null,
        public val cta: Cta? = null,
        public val url: String? = null,
        public val gtmEvent: GtmEvent? = null,
        public val analyticsEvents: AnalyticsEvents = AnalyticsEvents()
    )

    @Serializable
    data class ImageCard(
        val isEnabled: Boolean = false,
        val title: String? = null,
        val subtitle: String,
        val image: Image,
        val cta: Cta,
        val gtmEvent: GtmEvent? = null,
    )

    @Serializable
    data class Image(
        val url: String,
        val flippable: Boolean = false
    )

    @Serializable
    data class ExtraCard(
        val status: String? = null,
        val isEnabled: Boolean = false,
        val title: String,
        val subtitle: String,
        val image: Image,
        val logo: Logo,
        val cta: Cta,
        val ctaEvent: CtaEvent
    )


    /**
     * Icon, Image and Logo have the same two fields, yet they are separate types, so one can't be
     * passed where another is expected.
     */
    @Serializable
    data class Icon(
        val url: String,
        val flippable: Boolean = false
    )

    @Serializable
    data class Logo(
        val url: String,
        val flippable: Boolean = false
    )

    /**
     * SKYWARD_MILES is the only DynamicCardType constant, so no other value in type maps to a
     * constant.
     */
    @Serializable
    data class DynamicCard(
        val status: String? = null,
        var isEnabled: Boolean = false,
        val title: String,
        var subTitle: String,
        val image: Image,
        val type: DynamicCardType,
        val uri: String,
        val cta: Cta
    ) {
        @Serializable
        enum class DynamicCardType {
            SKYWARD_MILES
        }
    }

    /**
     * Every field is optional, so an empty object decodes to an event with all three values null.
     */
    @Serializable
    data class AnalyticsEvent(

        val event: String? = null,
        val ecommerce: Ecommerce? = null,
        val items: List<EcommerceItem>? = null,

    )

    @Serializable
    data class AnalyticsEvents(

        val viewEvent: AnalyticsEvent? = null,
        val selectEvent: AnalyticsEvent? = null,

    )

    /**
     * Every property maps to a snake_case key and defaults to null.
     */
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
        /**
         * The empty companion object lets extension functions be declared on Ecommerce.Companion.
         */
        companion object {}
    }
}

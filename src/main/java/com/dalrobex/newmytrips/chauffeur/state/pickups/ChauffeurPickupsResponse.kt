package com.dalrobex.newmytrips.chauffeur.state.pickups

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * pickUp and dropOff come from the lowercase "pickup" and "dropoff" keys and stay null when
 * absent. flights, origin and destination are required.
 */
@Serializable
data class ChauffeurPickupsResponse(
    val flights: String,
    val origin: String,
    val destination: String,
    @SerialName("pickup") val pickUp: Drive? = null,
    @SerialName("dropoff") val dropOff: Drive? = null,
) {

    /**
     * id is read from "chauffeurId" and numberOfCars from "noOfCars". Only id and title are
     * required.
     */
    @Serializable
    data class Booking(
        @SerialName("chauffeurId") val id: String,
        val title: String,
        val pickupDate: String? = null,
        val pickupTime: String? = null,
        val phoneNumber: String? = null,
        @SerialName("noOfCars") val numberOfCars: Int? = null,
    )

    /**
     * Property names differ from the JSON keys: isEnabled is read from
     * "isBookingModificationAllowed" and mileageRestriction from "mileageRestrictionDetail".
     * Fields without defaults must be present, or decoding fails. isGoogleMapEnabled falls back to
     * false when absent.
     */
    @Serializable
    data class Drive(
        val flightNo: String,
        val airport: String,
        val terminal: String,
        val coverage: String? = null,
        val minHoursAhead: Int,
        val noOfCarsBooked: Int,
        val maxAllowedCars: Int,
        val availability: Availability,
        val bookings: List<Booking>? = null,
        @SerialName("isBookingModificationAllowed") val isEnabled: Boolean,
        val isGoogleMapEnabled: Boolean = false,
        @SerialName("mileageRestrictionDetail") val mileageRestriction: MileageRestriction? = null,
    ) {

        /**
         * isIo and isPlatinum are read from the "isPaxEligible…DropOffTime" keys. Every field is
         * required.
         */
        @Serializable
        data class Availability(
            @SerialName("isPaxEligibleIODropOffTime") val isIo: Boolean,
            @SerialName("isPaxEligiblePlatinumDropOffTime") val isPlatinum: Boolean,
            val maximumHours: Int,
            val minimumHours: Int,
            val date: String,
        )

        /**
         * The three event objects are optional and decode to null when absent.
         */
        @Serializable
        data class MileageRestriction(
            val title: String,
            val subtitle: String,
            val notesTitle: String,
            val htmlText: String,
            val viewEvent: ViewEvent? = null,
            val clickEvent: ClickEvent? = null,
            val viewDropdownEvent: ViewDropdownEvent? = null,
        )

        @Serializable
        data class ViewEvent(
            val event: String,
            val attributes: Attributes,
        ) {
            @Serializable
            data class Attributes(
                val trigger: String,
                val type: String,
                val id: String,
                val title: String,
                val name: String,
            )
        }

        @Serializable
        data class ViewDropdownEvent(
            val event: String,
            val attributes: Attributes,
        ) {
            /**
             * This also requires nameHtml, so it is kept separate from ViewEvent.Attributes.
             */
            @Serializable
            data class Attributes(
                val trigger: String,
                val type: String,
                val id: String,
                val title: String,
                val name: String,
                val nameHtml: String,
            )
        }

        @Serializable
        data class ClickEvent(
            val event: String,
            val attributes: Attributes,
        ) {
            @Serializable
            data class Attributes(
                val type: String,
                val title: String,
                val name: String,
                val location: String,
            )
        }

        @Serializable
        data class Action(
            val title: String,
            val type: String,
            val uri: String,
        )
    }
}

/**
 * Only the exact strings "PICK-UP" and "DROP-OFF" select a leg; any other type, or null, gives
 * null.
 */
fun ChauffeurPickupsResponse.getDate(type: String?): String? {
    return when (type) {
        "DROP-OFF" -> dropOff?.availability?.date
        "PICK-UP" -> pickUp?.availability?.date
        else -> null
    }
}

fun ChauffeurPickupsResponse.formattedDate(type: String?): String? {
    val date = getDate(type) ?: return null
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    // A date that does not match the pattern yields null rather than throwing.
    val localDateTime = try {
        LocalDateTime.parse(date, formatter)
    } catch (exception: DateTimeException){
        null
    }
    return localDateTime?.format(DateTimeFormatter.ofPattern("E d MMM yy"))
}

fun ChauffeurPickupsResponse.formattedTimeLabel(type: String?): String? {
    val date = getDate(type) ?: return null
    // On a parse failure this returns an empty string, while formattedDate returns null.
    return try {
        LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            .format(DateTimeFormatter.ofPattern("HH:mm"))
    } catch (e: Exception) {
        ""
    }
}

fun ChauffeurPickupsResponse.getMileageRestriction(type: String?): ChauffeurPickupsResponse.Drive.MileageRestriction? {
    return when (type) {
        "PICK-UP" -> pickUp?.mileageRestriction
        "DROP-OFF" -> dropOff?.mileageRestriction
        else -> null
    }
}

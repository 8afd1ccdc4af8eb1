/*
 * Models the JSON request body for a check-in call as a tree of kotlinx.serialization data classes
 * rooted at CheckInBody: one flight, a collection of passengers, and optional staff fields and
 * umrahHajjType. Each passenger has several nullable detail blocks. @SerialName maps Kotlin
 * property names to wire keys, so a property can be renamed freely, but editing a SerialName
 * string changes the JSON. NextOfKin and Visa are sealed interfaces whose encoding is handed to
 * NextOfKinSerializer and VisaSerializer.
 */
package com.dalrobex.newmytrips.checkin

import com.dalrobex.newmytrips.checkin.CheckInResponse.Status
import com.dalrobex.newmytrips.checkin.serializer.NextOfKinSerializer
import com.dalrobex.newmytrips.checkin.serializer.VisaSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInBody(
    @SerialName("flights") val flight: Flight,
    val passengers: Collection<Passenger>,
    val staffSplitTravel: String?,
    val staffDowngrade: String?,
    val umrahHajjType: Char?,
) {
    @Serializable
    data class Flight(
        @SerialName("flightNumber") val number: String,
        @SerialName("flightDate") val date: String,
        val origin: String,
        val destination: String,
    )

    /**
     * With the default Json configuration, nullable properties without defaults must still appear
     * as keys when decoding. Only infant is non-null besides paxRef.
     */
    @Serializable
    data class Passenger(
        val paxRef: String,
        @SerialName("personalDetails") val personal: PersonalDetails?,
        @SerialName("travelSectorDetails") val travelSector: TravelSectorDetails?,
        @SerialName("visaDetails") val visa: Visa?,
        @Serializable(with = NextOfKinSerializer::class) val nextOfKin: NextOfKin?,
        @SerialName("passportDetails") val passport: Passport?,
        @SerialName("isInfant") val infant: Boolean,
    ) {

        @Serializable
        data class PersonalDetails(
            val gender: String?,
            @SerialName("dob") val dateOfBirth: String?,
        )

        @Serializable
        data class TravelSectorDetails(
            @SerialName("redressNumber") val redress: String?,
            val ktn: String?,
            val ctn: String?,
            val address: Address?,
            val permanentResident: PermanentResident?,
            val countryOfResidence: String?,
        ) {

            /**
             * The card number and issuing country default to null. By default they are left out of
             * the output when null and may be missing on input, but isPrcOnRecord is always
             * required.
             */
            @Serializable
            data class PermanentResident(
                @SerialName("cardNumber") val number: String? = null,
                @SerialName("countryOfIssuance") val issuanceCountry: String? = null,
                val isPrcOnRecord: Boolean,
            )

            @Serializable
            data class Address(
                val city: String?,
                val countryCode: String?,
                val line1: String?,
                val line2: String?,
                val state: String?,
                val zip: String?,
                val destinationType: String? = null,
            )
        }

        @Serializable
        data class Passport(
            val number: String?,
            val expiry: String?,
            val nationality: String?,
            val ukPassportType: String?,
        )

        /**
         * There are two cases: OptOut carries no data, while OptIn carries contact fields that may
         * each be null.
         */
        @Serializable(with = NextOfKinSerializer::class)
        sealed interface NextOfKin {

            @Serializable
            data object OptOut : NextOfKin

            @Serializable
            data class OptIn(
                val fullName: String?,
                val countryCode: String?,
                val phoneNumber: String?,
                val contactRelation: String?,
            ) : NextOfKin
        }

        /**
         * The variants differ only in which fields they carry, so the wire form is decided by
         * VisaSerializer rather than a generated type discriminator.
         */
        @Serializable(with = VisaSerializer::class)
        sealed interface Visa {

            /**
             * Each variant reuses the Status type from CheckInResponse, so changing that type
             * changes this request's format too.
             */
            val status: Status

            @Serializable
            data class Prc(
                override val status: Status,
                val cardNumber: String,
            ) : Visa

            @Serializable
            data class TypeOnly(
                override val status: Status,
                val type: String,
            ) : Visa

            @Serializable
            data class NumberTypeAndCountry(
                override val status: Status,
                val type: String,
                val number: String,
                val country: String,
            ) : Visa

            /**
             * This is like NumberTypeAndCountry but without type, and unlike Prc or TypeOnly every
             * field is non-null.
             */
            @Serializable
            data class NumberAndCountry(
                override val status: Status,
                val number: String,
                val country: String
            ) : Visa
        }
    }
}

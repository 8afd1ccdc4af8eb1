/*
 * Holds one passenger's booking data: names and title, infant and accompanying-adult details,
 * status strings, and string-keyed maps of seat, meal, cabin, fare-brand and baggage values. It
 * can be written through kotlinx serialization or through Java serialization.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class Passenger(
    @JvmField var title: String,
    @JvmField var firstName: String,
    @JvmField var lastname: String,
    @JvmField var infant: String,
    @JvmField var hct: Int = 0,
    @JvmField var accompanyFirstName: String,
    @JvmField var accompanyLastName: String,
    @JvmField var accompanyTitle: String,
    var passengerInformation: String,
    var flightSeq: String,
    @JvmField var childStatus: String,
    @JvmField var teenagerStatus: String,
    var tierType: String,
    var seatMap: Map<String, String>,
    var mealMap: Map<String, String>,
    var mealStatusMap: Map<String, String>,
    var seatStatusMap: Map<String, String>,
    var cdStatusMap: Map<String, String>,
    var mainClassMap: Map<String, String>,
    var cabinClassMap: Map<String, String>,
    var fareBrandMap: Map<String, String>,
    var baggageAllowanceMap: Map<String, String>,
    var seatTypeMap: Map<String, String>,
    var usBagAllownceMap: Map<String, ArrayList<UsBagAllowanceMap>>,
    var stdSegBaggageAllowanceMap : Map<String, String>,
    @JvmField var ffpNo: String,
    var paxNumber: Int = 0,
    @JvmField var eTicketNo: String,
    var seatCharacteristicMap: Map<String, String>

) : java.io.Serializable {

    // Blank passenger; the serializer still requires every field except hct and paxNumber.
    constructor() : this(
        "", "", "", "", 0, "", "", "", "", "", "", "", "",
        mapOf(), mapOf(), mapOf(), mapOf(), mapOf(), mapOf(),
        mapOf(), mapOf(), mapOf(), mapOf(), mapOf(), mapOf(),
        "", 0, "", mapOf()
    )

    /**
     * Element type of the usBagAllowanceMap lists; it implements java.io.Serializable so that Java
     * serialization of a Passenger can also write these nested values.
     */
    @Serializable
    data class UsBagAllowanceMap(var paxTypeCode : String, var bagTripData : ArrayList<String>): java.io.Serializable

    /**
     * Each infant code is the matching adult code with "I" appended, so "M" becomes "MI".
     */
    companion object {
        const val VALUE_MALE = "M"
        const val MALE_INFANT = "MI"

        const val VALUE_FEMALE = "F"
        const val FEMALE_INFANT = "FI"

        /**
         * "X" is the code when gender is undisclosed.
         */
        const val VALUE_UNDISCLOSED = "X"
        const val UNDISCLOSED_INFANT = "XI"
    }

}

/*
 * Models the nested JSON of a check-in service reply for kotlinx.serialization, wrapped as
 * response, then myTripsDomainObject, then checkinApdResponse. Every field has a default, so
 * absent keys decode without error.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInServiceResponse(
    val response: Response? = null
) {
    @Serializable
    data class Response(
        val myTripsDomainObject: MyTripsDomainObject? = null
    ) {
        @Serializable
        data class MyTripsDomainObject(
            val checkinApdResponse: CheckinResponse? = null
        ) {
            /**
             * Absent keys give defaults: sta becomes 0, visaRequiredPassengerReferences an empty
             * list, and the others null; the JSON key importantInformation fills importantInfo.
             */
            @Serializable
            data class CheckinResponse(
                val messageCode: String? = null,
                val errorPax: Array<String>? = null,
                val pax: Array<Pax>? = null,
                val sta: Int = 0,
                val error: String? = null,
                val errorApd: Array<String>? = null,
                val visaRequiredPassengerReferences: List<String> = emptyList(),
                @SerialName("importantInformation")
                val importantInfo: ImportantInfo? = null,
            )
            {
                @Serializable
                data class  Pax(
                    var cls: String? = null,
                    @SerialName("ref")
                    var paxRef: Int? = null,
                    var sea: String? = null
                ) {
                    /**
                     * Computed from paxRef on each read, so 12 gives "12" and null stays null;
                     * having no backing field, it is not serialized.
                     */
                    val ref: String?
                        get() = paxRef?.toString()
                }
            }
        }
    }
}

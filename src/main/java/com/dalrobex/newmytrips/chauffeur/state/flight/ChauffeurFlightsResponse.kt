/*
 * Maps the chauffeur flights API JSON for kotlinx.serialization into nested types: flight entries
 * with departure and arrival airports, transport segments and an action. Keys without a default,
 * such as each Leg's cta, must be present when decoding, while disclaimer may be absent and stays
 * null.
 */
package com.dalrobex.newmytrips.chauffeur.state.flight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API response Json raw data mapping class for the Chauffeur Flight module
 */
@Serializable
data class ChauffeurFlightsResponse(
    @SerialName("flights") val legs: List<Leg>,
    @SerialName("disclaimer") val disclaimer: String? = null,
) {

    /**
     * One JSON "flights" entry; its own JSON "legs" array is read into transports.
     */
    @Serializable
    data class Leg(
        val type: String,
        val departure: Airport,
        val arrival: Airport,
        @SerialName("legs") val transports: List<Transport>,
        val cta: Cta
    ) {

        /**
         * time and date stay raw strings; nothing here parses them.
         */
        @Serializable
        data class Airport(
            val code: String,
            val name: String,
            val time: String,
            val date: String
        )

        @Serializable
        data class Cta(
            val actionType: String,
            val actionURI: String
        )

        /**
         * The JSON "operator" key is read into fin; a missing description stays null.
         */
        @Serializable
        data class Transport(
            @SerialName("operator") val fin: String,
            val number: String,
            val description: String? = null
        )
    }
}

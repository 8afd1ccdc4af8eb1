/*
 * Models a location-search result as either a Place with an id or a detailed Location, both
 * exposing name, country and address through the sealed interface so callers can read them without
 * checking the subtype.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface LocationSearchResponse {

    val name: String
    val country: String
    val address: String

    @Serializable
    data class Place(
        val id: String,
        override val name: String,
        override val country: String,
        override val address: String
    ) : LocationSearchResponse

    /**
     * The JSON key "coordinate" maps to coordinates, and the nullable fields default to null, so
     * input without those keys still decodes.
     */
    @Serializable
    data class Location(
        override val name: String,
        override val country: String,
        override val address: String,
        val city: String,
        @SerialName("coordinate")
        val coordinates: Coordinates,
        val state: String? = null,
        val zipCode: String? = null,
        val countryCode: String? = null,
        val id: String? = null,
        val stateCode: String? = null
    ) : LocationSearchResponse {
        @Serializable
        data class Coordinates(val latitude: String, val longitude: String)
    }
}

/*
 * Serializable request body for booking a chauffeur drive, with a nested address that may or may
 * not carry a coordinate.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

@Serializable
data class AddChauffeurDriveRequest(
    val address : Address,
    val isDropOff : Boolean,
    val pickupTime :String,
    val countryCode :String,
    val phoneNumber :String,
    val flightNo :String,
    val numberOfCars: Int
) {

    @Serializable
    data class Address(
        val name :String,
        val flatNo :String,
        val address :String,
        val city :String,
        val country :String,
        val coordinate : Coordinate? = null
    ) {
        /**
         * An address can be built without a coordinate because that field defaults to null;
         * latitude and longitude are kept as strings, not numbers.
         */
        @Serializable
        data class Coordinate(
            val latitude: String,
            val longitude: String
        )
    }
}

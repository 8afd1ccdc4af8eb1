/*
 * Decodes an airport list nested two levels deep, under the keys airportMaps and then airports.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationAirports(
    @SerialName("airportMaps")
    val airports: Airports
) {
    /**
     * The inner level holds the airport list.
     */
    @Serializable
    data class Airports(
        val airports: List<Airport>
    )
}

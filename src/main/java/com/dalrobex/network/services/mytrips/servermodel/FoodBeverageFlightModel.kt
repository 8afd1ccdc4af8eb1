/*
 * Serializable model of a list of flights, each with text fields, an enabled flag and optional
 * reason and uri.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class FoodBeverageFlightModel(
    val flights: List<Flight>
) {
    /**
     * No field has a default, so decoding requires every key; only reason and uri accept null.
     */
    @Serializable
    data class Flight(
        val description: String,
        val date: String,
        val number: String,
        val enabled: Boolean,
        val reason: String?,
        val uri: String?
    )
}

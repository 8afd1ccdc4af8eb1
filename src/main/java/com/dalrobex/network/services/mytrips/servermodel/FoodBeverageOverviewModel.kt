/*
 * Food and beverage overview decoded with kotlinx.serialization: two feature flags, passenger
 * entries and one flight, all kept as plain values with no checks.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every key.
 */
@Serializable
data class FoodBeverageOverviewModel(
    val isWineEnabled : Boolean,
    val isDiningEnabled : Boolean,
    val passengers : List<PassengerInfo>,
    val flight: Flight
) {
    @Serializable
    data class Flight(
        val destinationCode: String,
        val aircraftType: String,
        val originCode: String,
        val flightNumber: String,
        val travelDate: String,
        val cabinClass: String,
        val cta: Cta
    )

    /**
     * uri may be null but must still appear in the JSON.
     */
    @Serializable
    data class PassengerInfo(
        val name: String,
        val passengerType: String,
        val mealStatus: String,
        val enabled: Boolean,
        val uri: String?
    )

}

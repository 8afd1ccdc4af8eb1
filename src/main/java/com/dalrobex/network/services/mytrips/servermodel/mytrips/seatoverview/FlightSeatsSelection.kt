/*
 * Serializable model of one travel leg in a seat overview, with its type, direction, display text,
 * optional details, per-passenger seat selections and an optional call to action.
 */
package com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

/**
 * Nullable properties have no defaults, so default Json settings still require each key, though
 * its value may be null.
 */
@Serializable
data class FlightSeatsSelection(
    val type: Type,
    val direction: Direction,
    val description: String,
    val date: String,
    val number: String?,
    val flown: Boolean?,
    val fin: String?,
    val additionalInformation: String?,
    val passengers: List<PassengerSeatSelection>?,
    val cta: Cta?,
){
    @Serializable
    enum class Direction {
        /**
         * Values decode by exact constant name, and any other string fails decoding.
         */
        NOT_SPECIFIED, OUTBOUND, INBOUND
    }

    @Serializable
    enum class Type {
        FLIGHT, BUS, TRAIN
    }
}

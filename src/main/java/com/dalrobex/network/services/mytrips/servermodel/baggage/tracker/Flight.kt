/*
 * Serializable description of one trip leg: its transport kind, description and date, plus a
 * number and four lists (info, baggage info, passengers) that accept null.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger
import kotlinx.serialization.Serializable

@Serializable
data class Flight(
    val type: Type,
    val description: String,
    val date: String,
    val number: String?,
    val fins: List<String>?,
    val additionalInfos: List<AdditionalInfo>?,
    val baggageInfos: List<BaggageInfo>?,
    val passengers: List<Passenger>?
) {
    /**
     * By default kotlinx serialization matches these constant names exactly, so any other type
     * value fails decoding.
     */
    @Serializable
    enum class Type {
        FLIGHT,
        BUS,
        TRAIN
    }
}

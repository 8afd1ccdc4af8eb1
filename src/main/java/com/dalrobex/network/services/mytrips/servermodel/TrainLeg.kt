/*
 * Holds one train segment of a trip itinerary as decoded from the server, sharing the bus-or-train
 * leg contract; its serial name "TRAIN" identifies it when legs are serialized polymorphically.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Parameters with defaults may be missing from the payload. Every other one, including the
 * nullable ones, must be present for decoding to succeed.
 */
@Suppress("LongParameterList")
@Serializable
@SerialName("TRAIN")
class TrainLeg(
    override val legId: Int,
    override val direction: Direction,
    override val state: ItineraryState? = null,
    override val description: String,
    override val date: String,
    override val duration: String,
    override val dayDifference: String?,
    override val number: String,
    override val departureCode: String,
    override val departureTime: String,
    override val departureTerminal: String,
    override val arrivalCode: String,
    override val arrivalTime: String,
    override val arrivalTerminal: String,
    override val carrierCode: String,
    override val flown: Boolean,
    val stops: Stops?,
    override val alert: LegAlert?,
    override val wayFinder: List<WayFinder>?,
    override val departs: String,
    override val arrives: String,
    override val stopsInfo: Stops? = null,
    override val departureDateTime: String? = null,
    override val arrivalDateTime: String? = null,
    override val operatedBy: String? = null
) : BusOrTrainLeg {
    /**
     * Never read from or written to the payload, so it is always TRAIN, whatever the input
     * contains.
     */
    @Transient
    override val type: LegType = LegType.TRAIN
}

/*
 * Models one bus segment of a trip as a kotlinx.serialization class that fills the BusOrTrainLeg
 * contract entirely from constructor values. When it is decoded polymorphically, the serial name
 * "BUS" selects this class. It adds its own nullable stops next to the inherited stopsInfo.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Represents a bus leg.
 */
@Serializable
@SerialName(value = "BUS")
class BusLeg(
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
    override val wayFinder: List<WayFinder?>?,
    override val departs: String,
    override val arrives: String,
    override val stopsInfo: Stops? = null,
    override val departureDateTime: String? = null,
    override val arrivalDateTime: String? = null,
    override val operatedBy: String? = null
) : BusOrTrainLeg {
    /**
     * The type is left out of the encoded form and not read from input, so every BusLeg reports
     * LegType.BUS whatever the payload holds; kotlinx requires this default for a transient
     * property.
     */
    @Transient
    override val type: LegType = LegType.BUS
}

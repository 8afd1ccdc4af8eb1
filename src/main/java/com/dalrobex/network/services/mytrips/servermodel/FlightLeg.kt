/*
 * Models one flight leg of a trip: it fills the shared Leg fields and adds booking status, cabin
 * class, aircraft and operator. When a Leg is decoded polymorphically, the "FLIGHT" serial name is
 * the discriminator value that selects this class.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Properties with defaults, such as state, alert or operatedBy, may be missing from the payload;
 * any other missing field makes decoding fail.
 */
@Serializable
@SerialName("FLIGHT")
class FlightLeg(
    override val legId: Int,
    override val direction: Direction,
    override val state: ItineraryState? = null,
    override val description: String,
    override val date: String,
    override val duration: String,
    override val dayDifference: String? = null,
    override val number: String,
    override val departureCode: String,
    override val departureTime: String,
    override val departureTerminal: String,
    override val arrivalCode: String,
    override val arrivalTime: String,
    override val arrivalTerminal: String,
    override val carrierCode: String,
    override val flown: Boolean,
    override val alert: LegAlert? = null,
    override val departureDateTime: String? = null,
    override val arrivalDateTime: String? = null,
    override val wayFinder: List<WayFinder?>? = null,
    override val stopsInfo: Stops? = null,
    val bookingStatusText: String,
    val bookingStatus: BookingStatus,
    val cabinClass: String,
    val aircraft: String,
    val operatedBy: String? = null
) : Leg
{
    // Transient keeps type out of the payload, so it always comes from this initializer.
    @Transient
    override val type: LegType = LegType.FLIGHT
}

/*
 * Immutable data holder for one flight entry in seat-selection data, nesting its travellers as a
 * list of SeatSelectionPassenger values.
 */
package com.dalrobex.network.services.mytrips.servermodel.mytrips.seatselection

/**
 * Every field is non-null; all but legId and the passenger list are plain strings.
 */
data class SeatSelectionFlight(
        val legId: Int,
        val operator: String,
        val number: String,
        val passengerClass: String,
        val aircraft: String,
        val departure: String,
        val arrival: String,
        val start: String,
        val cabinClass: String,
        val displayCabinClass: String,
        val checkInNumber: String,
        val passengers: List<SeatSelectionPassenger>
)

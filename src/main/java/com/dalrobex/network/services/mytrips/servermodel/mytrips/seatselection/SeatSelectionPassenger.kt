/*
 * Immutable data holder for one passenger inside a SeatSelectionFlight, with name parts, seat
 * number and a check-in flag.
 */
package com.dalrobex.network.services.mytrips.servermodel.mytrips.seatselection

/**
 * infantDetail is the only nullable field here.
 */
data class SeatSelectionPassenger(
        val id: Int,
        val title: String,
        val firstName: String,
        val lastName: String,
        val seatNumber: String,
        val checkedIn: Boolean,
        val infantDetail: String?
)

/*
 * Top-level seat-selection data: a list of SeatSelectionFlight entries plus a nextLegId that may
 * be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.mytrips.seatselection

data class SeatSelectionModel(
        val nextLegId: Int?,
        val flight: List<SeatSelectionFlight>
)

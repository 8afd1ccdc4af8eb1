/*
 * Serializable record of one passenger's seat selection; infant detail, seat number and seat type
 * can each be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview

import kotlinx.serialization.Serializable

@Serializable
data class PassengerSeatSelection(
    val passengerName: String,
    val infantDetail: String?,
    val seatNumber: String?,
    val seatType: String?
)

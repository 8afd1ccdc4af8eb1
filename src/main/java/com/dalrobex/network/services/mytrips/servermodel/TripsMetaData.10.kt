package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
class TripsMetaData {

    /**
     * tripTimeToDeparture, nextActiveLeg and pnrCreationDateTime have no default, so decoding
     * fails when they are absent; other fields fall back to null or false.
     */
    @Serializable
    data class MetaData(
        val tripImage: String? = null,
        val lastName: String? = null,
        val pnr: String? = null,
        val tripTimeToDeparture: String,
        val nextActiveLeg: String,
        val isScheduleChange: Boolean = false,
        val isFlightDisruption: Boolean = false,
        val isViewEticket: Boolean = false,
        val isBoardingPassAvailable: Boolean = false,
        val pnrCreationDateTime: String,
        val pnrCreationDate: String? = null,
        val pnrBookingSource: String? = null,
        val menuAvailableAt: Long? = null
    )

    /**
     * A missing url fails decoding; flippable is false when absent.
     */
    @Serializable
    data class Logo(
        val url: String,
        val flippable: Boolean = false
    )
}

/*
 * Serializable model of one booked trip, grouping its air segments, PNR and trip detail.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Decoding needs airSegments, pnrInfo and tripDetail; the null-defaulted fields may be absent.
 */
@Serializable
data class BookedTrip(
    val airSegments: List<AirSegments>,
    val bookingInfo: BookingInfo? = null,
    val ctaEligibility: CTAEligibility? = null,
    val pnrInfo: PNRInfo,
    val tripDetail: TripDetail
)

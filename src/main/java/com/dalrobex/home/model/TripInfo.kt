/*
 * Models one trip as a kotlinx-serializable value combining status flags and departure and arrival
 * segments with optional extras.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from input, but the nullable ones without defaults must
 * still appear in it.
 */
@Serializable
data class TripInfo(
    val isCheckInOpen: Boolean,
    val isBoardingPassAvailable: Boolean,
    val dayDifference: String?,
    val bookingReference: BookingReference,
    val typeIcon: String,
    val arrival: Segment,
    val departure: Segment,
    val baggageAllowance: BaggageAllowance?,
    val flightInfo: List<FlightInfo> = emptyList(),
    val tripCTA: CallToAction? = null,
    val diningCTA: CallToAction? = null,
    val footer: Footer?,
    val itineraryCTA: Button? = null
)

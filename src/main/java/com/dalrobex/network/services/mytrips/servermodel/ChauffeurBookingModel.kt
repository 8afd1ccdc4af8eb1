/*
 * Immutable holder of a chauffeur booking's flight, terminal, cutoff, eligibility and hour-range
 * values.
 */
package com.dalrobex.network.services.mytrips.servermodel

data class ChauffeurBookingModel(
    val deptDestination: String,
    val flightDepartureDate: String,
    val flightArrivalDate: String,
    val depTerminal: String?,
    val arrTerminal: String?,
    val arrivalDestination: String,
    val nonDxbCutOffTime: Int,
    val isPaxEligiblePlatinumDropOffTime: Boolean,
    val isPaxEligibleIODropOffTime: Boolean,
    val maximumHours: Int,
    val minimumHours: Int,
    val showWarningMessage: Boolean
)

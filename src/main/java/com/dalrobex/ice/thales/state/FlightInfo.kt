/*
 * Describes a flight's departure, arrival, status and durations, where the remaining duration may
 * be null.
 */
package com.dalrobex.ice.thales.state

data class FlightInfo(
    val header: String,
    val departure: Segment,
    val arrival: Segment,
    val flightStatus: FlightStatus,
    val totalDuration: String,
    val remainingDuration: String?
)

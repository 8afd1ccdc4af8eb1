/*
 * Closed set of three flight phases: on departure, in the air and on arrival.
 */
package com.dalrobex.ice.thales.state

sealed interface FlightStatus {
    data object OnDeparture : FlightStatus

    data object OnAir : FlightStatus

    data object OnArrival : FlightStatus

}

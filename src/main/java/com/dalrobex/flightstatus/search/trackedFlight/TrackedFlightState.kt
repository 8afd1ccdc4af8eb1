/*
 * Three states for the tracked-flights screen: initial or reset, a loaded list, and failure.
 */
package com.dalrobex.flightstatus.search.trackedFlight

import com.dalrobex.flightstatus.searchresults.storage.FlightStatus

sealed interface TrackedFlightState {

    object DefaultState : TrackedFlightState

    data class TrackedFlights(val trackedFlightsList: List<FlightStatus>) : TrackedFlightState

    object Error : TrackedFlightState
}

/*
 * Declares the three row actions a tracked-flight list reports, each receiving the tapped flight's
 * FlightStatus.
 */
package com.dalrobex.flightstatus.search.trackedFlight

import com.dalrobex.flightstatus.searchresults.storage.FlightStatus

interface NewTrackedFlightActionsListener {
    fun onTrackButtonClick(flightStatus: FlightStatus)
    fun onSubscribeButtonClick(flightStatus: FlightStatus)
    fun onListItemClick(flightStatus: FlightStatus)
}

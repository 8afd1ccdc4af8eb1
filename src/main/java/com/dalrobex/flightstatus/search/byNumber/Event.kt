/*
 * One-off events for by-number search: open the detail screen with a result, or show an error
 * whose code may be null.
 */
package com.dalrobex.flightstatus.search.byNumber

import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult

sealed class Event {

    data class NavigateToFlightStatusDetailScreen(val flightStatusSearchResult: FlightStatusSearchResult) : Event()

    data class ShowError(val errorCode: String?) : Event()


}

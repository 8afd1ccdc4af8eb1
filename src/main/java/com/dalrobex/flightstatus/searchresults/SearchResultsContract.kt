/*
 * Holds the search screen's state (progress flag, optional result) and its error-dialog event.
 */
package com.dalrobex.flightstatus.searchresults

interface SearchResultsContract {
    data class State(
        val progress: Boolean,
        val flightStatusSearchResult: FlightStatusSearchResult?
    )

    data class ShowErrorDialogEvent(val message: String)
}

/*
 * Lets code request result navigation or an error dialog without knowing the host activity.
 */
package com.dalrobex.flightstatus.main

import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult

interface NewFlightStatusCallback {

    fun navigateToSearchResultsScreen(result: FlightStatusSearchResult)

    fun showError(errorCode: String?)
}

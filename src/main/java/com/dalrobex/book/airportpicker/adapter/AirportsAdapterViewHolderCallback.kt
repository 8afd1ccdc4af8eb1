/*
 * Row events a holder reports upward; AirportsAdapter implements it and forwards each one.
 */
package com.dalrobex.book.airportpicker.adapter

import com.dalrobex.book.airportpicker.StationUiModel

interface AirportsAdapterViewHolderCallback {
    fun onStationClicked(stationUi: StationUiModel)
    fun onPlaceClicked(stationUi: StationUiModel)
    fun onRecentSearchesShown()
    fun onGoogleResultsShownTracking()
}

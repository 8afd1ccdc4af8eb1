/*
 * Receives station and place picks, button clicks and section display events from AirportsAdapter.
 */
package com.dalrobex.book.airportpicker.adapter

import com.dalrobex.book.airportpicker.StationUiModel

interface AirportsAdapterCallback {
    fun onStationSelected(stationUi: StationUiModel)
    fun onPlaceSelected(stationUi: StationUiModel)
    fun onUseMyCurrentLocationButtonClicked()
    fun onRecentSearchesShown()
    fun onGoogleResultsShownTracking()
}

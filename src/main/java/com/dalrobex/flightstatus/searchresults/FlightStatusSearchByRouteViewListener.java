package com.dalrobex.flightstatus.searchresults;

import android.view.View;

/**
 * Implemented by whatever handles the search-by-route button. Departure comes before arrival.
 */
public interface FlightStatusSearchByRouteViewListener {

    /**
     * Triggered when search button is clicked for searching flights by route.
     *
     * @param view View.
     * @param departureAirportCode The departure airport code.
     * @param arrivalAirportCode The arrival airport code.
     */
    void onSearchButtonClick(View view, String departureAirportCode, String arrivalAirportCode);
}

package com.dalrobex.flightstatus.searchresults;

import android.view.View;

/**
 * Implemented by whatever handles the search-by-number button.
 */
public interface FlightStatusSearchByNumberViewListener {

    /**
     * Triggered when search button is clicked for searching flights by number.
     * @param view view
     * @param flightNumber the number of the flight the user is searching for
     */
    void onSearchButtonClick(View view, String flightNumber);
}

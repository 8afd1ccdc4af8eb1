package com.dalrobex.flightstatus.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Positions of the tabs shown by {@link NewFlightStatusActivity}.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NewFlightStatusScreenId {

    /**
     * First tab in active state, "Search by number"
     */
    int FRAGMENT_POSITION_SEARCH_BY_NUMBER = 0;

    /**
     * Second tab in active state, "Search by route"
     */
    int FRAGMENT_POSITION_SEARCH_BY_ROUTE = 1;

    /**
     * Third tab in active state, "Manage tracked flights"
     */
    int FRAGMENT_POSITION_TRACKED_FLIGHTS = 2;
}

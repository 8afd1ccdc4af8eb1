/*
 * Four named flight status categories, with no data attached to each.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

public enum FlightStatus {
    ON_TIME, EARLY, IN_FLIGHT, DELAY
}

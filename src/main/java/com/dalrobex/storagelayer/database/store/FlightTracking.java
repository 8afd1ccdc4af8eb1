/*
 * Contract for keeping tracked flight statuses per user: store, update, delete, list and count
 * them, and find one by flight id within a given list.
 */
package com.dalrobex.storagelayer.database.store;

import com.dalrobex.storagelayer.database.model.FlightStatus;

import java.util.List;

public interface FlightTracking {

    void deleteTrackedFlight(FlightStatus selectedTrackedFlightStatus);

    int getNumberOfTrackedFlights();

    List<FlightStatus> retrieveTrackedFlights();

    void storeTrackedFlightStatus(FlightStatus result, String username);

    FlightStatus trackedFlightsContains(List<FlightStatus> trackedFlights, String flightId);

    void updateTrackedFlight(FlightStatus trackedFlightFromServer);
}

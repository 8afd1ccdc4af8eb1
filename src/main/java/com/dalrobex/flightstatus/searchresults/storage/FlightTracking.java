/*
 * Declares the contract for a tracked-flight store over FlightStatus values: finding a flight id
 * in a web result list, updating, deleting, counting, listing and storing tracked flights.
 */
package com.dalrobex.flightstatus.searchresults.storage;

import java.util.List;

public interface FlightTracking {

    FlightStatus trackedFlightsContains(List<FlightStatus> flightListFromWeb, String flightId);

    void updateTrackedFlight(FlightStatus flightStatus);

    void deleteTrackedFlight(FlightStatus flightStatus);

    int getNumberOfTrackedFlights();

    List<FlightStatus> retrieveTrackedFlights();

    void storeTrackedFlightStatus(FlightStatus flightStatus);
}

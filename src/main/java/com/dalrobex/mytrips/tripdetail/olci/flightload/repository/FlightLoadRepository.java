/*
 * Declares one asynchronous lookup that emits a single flight-load response for a given flight
 * number and departure date.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload.repository;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import io.reactivex.Single;

public interface FlightLoadRepository {
    Single<FlightLoadResponse> getFlightLoad(String flightnumber, String departuredate);
}

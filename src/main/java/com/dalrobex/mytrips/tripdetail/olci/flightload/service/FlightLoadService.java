/*
 * Declares a lookup of flight load between two city codes that returns the response as a reactive
 * Single.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightLoad.service;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import io.reactivex.Single;

public interface FlightLoadService {
    Single<FlightLoadResponse> getFlightLoad(String fromCityCode, String toCityCode, boolean debugEnabled);
}

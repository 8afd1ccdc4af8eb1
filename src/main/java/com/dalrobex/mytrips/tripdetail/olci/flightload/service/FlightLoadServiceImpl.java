/*
 * Fetches the flight load for a city pair from MyTripServicesApi and chains a mapper over the
 * result, which checks each response for an error. A response whose error field is set is replaced
 * by the result of aQn.ॱ on a new Exception that carries that error's message. Any other response
 * is passed to aQn.ˋ unchanged. The chained aVS is returned directly, or is first handed to aXn.ˊ
 * when the onAssembly field is non-null.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightLoad.service;

import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import o.aQM;
import o.aQn;
import o.aQv;
import o.aRj;
import o.aVS;
import o.aXn;

public class FlightLoadServiceImpl implements FlightLoadService {

    private final MyTripServicesApi flightLoadApi;

    public FlightLoadServiceImpl(MyTripServicesApi flightLoadApi) {
        this.flightLoadApi = flightLoadApi;
    }

    @Override
    public aQn<FlightLoadResponse> getFlightLoad(String fromCityCode, String toCityCode, boolean debugEnabled) {

        aQn<FlightLoadResponse> flightLoad = flightLoadApi.getFlightLoad(fromCityCode, toCityCode, debugEnabled);
        // Turns a response carrying an error into an error stream
        aQM<FlightLoadResponse, aQv<? extends FlightLoadResponse>> mapper = new aQM<FlightLoadResponse, aQv<? extends FlightLoadResponse>>() {
            @Override
            public aQv<? extends FlightLoadResponse> apply(FlightLoadResponse flightLoadResponse) {

                // Only a non-null error object takes this branch: its getErrorMessage text becomes
                // the Exception's message, and the rest of the response is dropped.
                if (flightLoadResponse.error != null) {
                    return aQn.ॱ(new Exception(flightLoadResponse.error.getErrorMessage()));
                } else {
                    return aQn.ˋ(flightLoadResponse);
                }
            }
        };
        aRj.ॱ(mapper, "mapper is null");
        aVS<FlightLoadResponse, FlightLoadResponse> flatMapped = new aVS<>(flightLoad, mapper);
        aQM onAssembly = aXn.ˊॱ;
        if (onAssembly != null) {
            return (aQn<FlightLoadResponse>) aXn.ˊ(onAssembly, flatMapped);
        }
        return flatMapped;

    }

}

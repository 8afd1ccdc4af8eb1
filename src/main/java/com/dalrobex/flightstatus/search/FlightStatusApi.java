/*
 * Retrofit endpoint that sends latitude and longitude as query strings and emits the nearest
 * airports as one RxJava Single; a null coordinate is left out of the URL.
 */
package com.dalrobex.flightstatus.search;

import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveNearestAirportsDTO;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlightStatusApi {
    @GET("retrieveNearestAirports.json")
    Single<RetrieveNearestAirportsDTO> retrieveNearestAirpots(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude

    );
}

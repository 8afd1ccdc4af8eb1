/*
 * Retrofit interface with one GET call that sends latitude and longitude as string query
 * parameters and emits the nearest-airports reply as an RxJava Single.
 */
package com.dalrobex.network.services.mytrips;

import com.dalrobex.network.services.flightsearch.servermodel.RetrieveNearestAirportsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlightStatusApi {

    @GET("retrieveNearestAirports.json")
    Single<RetrieveNearestAirportsResponse> retrieveNearestAirpots(@Query("latitude") String latitude, @Query("longitude") String longitude);

}

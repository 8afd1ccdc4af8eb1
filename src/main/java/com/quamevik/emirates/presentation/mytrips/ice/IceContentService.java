/*
 * Retrofit interface for fetching entertainment content for one flight, sending host, flight
 * number and departure date as query parameters.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import com.dalrobex.network.services.mytrips.servermodel.icecontent.IceContentResponse;

import o.aQn;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IceContentService {
    @GET("retrieveIceContent.json")
    aQn<IceContentResponse> getIceContent(@Query("host") String host, @Query("flightNo") String flightNo, @Query("depDate") String depDate);
}

/*
 * Declares a Retrofit GET that fetches the ItineraryChanges for a booking, found by pnr and last
 * name.
 */
package com.dalrobex.network.services.mytrips

import com.dalrobex.network.services.mytrips.servermodel.ItineraryChanges
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ReviewItineraryServiceApi {
    /**
     * Both values are path segments, so Retrofit URL-encodes them before building the request.
     */
    @GET("v1/trips/{pnr}/{lastName}/itinerary/review")
    fun retrieveReviewChange(@Path("pnr") pnr: String, @Path("lastName") lastName: String): Single<ItineraryChanges>
}

/*
 * Declares Retrofit HTTP endpoints for trip services. The only callable method fetches Umrah
 * flight check-in data and returns it as an RxJava Single.
 */
package com.dalrobex.network.services.mytrips

import com.dalrobex.network.services.mytrips.servermodel.UmrahFlightResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MyTripsServicesApi {

    companion object {
        const val RETRIEVE_WINES = "v1/trips/{pnr}/{lastName}/{legId}/foodandbeverage/wines/flight"

        const val UMRAH_FLIGHT_CHK_IN_JSON: String = "umrahFlightChkIn.json"
    }

    /**
     * The relative path resolves against the Retrofit base URL, and each argument becomes a query
     * parameter under its annotated name.
     */
    @GET(UMRAH_FLIGHT_CHK_IN_JSON)
    fun umrahFlightChkIn(
        @Query(value = "origin") origin: String,
        @Query(value = "depDate") depDate: String,
        @Query(value = "depFlight") depFlight: String,
        @Query(value = "passengerRef") passengerRef: String,
        @Query(value = "pnr") pnr: String,
        @Query(value = "indicator") indicator: String
    ): Single<UmrahFlightResponse>



}

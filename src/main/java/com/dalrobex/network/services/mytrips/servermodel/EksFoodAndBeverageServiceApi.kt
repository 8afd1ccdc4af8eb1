/*
 * Declares Retrofit endpoints, returning RxJava types, for reading and adding passenger meals on
 * flights keyed by pnr and lastName. The plural flights path lists flights, the singular flight
 * path takes one legId, and addMeal posts an AddMealBody for that leg.
 */
package com.dalrobex.network.services.mytrips.servermodel

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EksFoodAndBeverageServiceApi {
    @GET("fandb/v1/paxmeal/flights/{pnr}/{lastName}")
    fun retrieveFoodBeverageFlights(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String
    ): Single<FoodBeverageFlightModel>

    @GET("fandb/v1/paxmeal/flight/{pnr}/{lastName}/{legId}")
    fun retrieveFoodBeverageOverview(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("legId") legId: Int
    ): Single<FoodBeverageOverviewModel>

    /**
     * Completable reports only success or error; no response body is parsed.
     */
    @POST("fandb/v1/paxmeal/addmeal/{pnr}/{lastName}/{legId}")
    fun addMeal(
        @Path("pnr") pnr: String,
        @Path("lastName") lastName: String,
        @Path("legId") legId: Int,
        @Body body: AddMealBody
    ): Completable
}

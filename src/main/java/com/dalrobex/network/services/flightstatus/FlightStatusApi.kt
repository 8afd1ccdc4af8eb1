/*
 * Declares the Retrofit endpoints for flight status lookups and alert subscriptions, each
 * returning an RxJava Single or Completable that runs the request only when subscribed. All four
 * searches start their path with movementType and differ in which of flight number, origin and
 * destination follow it. Every search except the today variant yields a list of DayOfOperation.
 * subscribeToFsAlerts passes all its values as query strings and expects no response body.
 */
package com.dalrobex.network.services.flightstatus

import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FlightStatusApi {

    /**
     * Only the flight number narrows the search here, so the response is a list with any number of
     * DayOfOperation entries, including none.
     */
    @GET("mobile-apps-bff/v1/flightStatus/{movementType}/{flightNumber}")
    fun searchByFlightNumber(@Path("movementType") movementType: String,
                             @Path("flightNumber") flightNumber: String,
    ): Single<List<DayOfOperation>>

    @GET("mobile-apps-bff/v1/flightStatus/{movementType}/{originCode}/{destinationCode}/{flightNumber}")
    fun searchByFlightOriginAndDestinationAndNumber(@Path("movementType") movementType: String,
                                                    @Path("originCode") airportOrigin: String,
                                                    @Path("destinationCode") airportDestination: String,
                                                    @Path("flightNumber") flightNumber: String,
    ): Single<List<DayOfOperation>>

    /**
     * Uses the same path as the full search plus a trailing today segment, and returns one
     * DayOfOperation instead of a list.
     */
    @GET("mobile-apps-bff/v1/flightStatus/{movementType}/{originCode}/{destinationCode}/{flightNumber}/today")
    fun searchByFlightOriginAndDestinationAndNumberForToday(@Path("movementType") movementType: String,
                                                            @Path("originCode") airportOrigin: String,
                                                            @Path("destinationCode") airportDestination: String,
                                                            @Path("flightNumber") flightNumber: String,
    ): Single<DayOfOperation>

    /**
     * Omits the flight number, so the list can hold entries for several flights on the route.
     */
    @GET("mobile-apps-bff/v1/flightStatus/{movementType}/{originCode}/{destinationCode}")
    fun searchByFlightOriginAndDestination(@Path("movementType") movementType: String,
                                           @Path("originCode") airportOrigin: String,
                                           @Path("destinationCode") airportDestination: String,
    ): Single<List<DayOfOperation>>

    /**
     * Every argument, including flags such as notifyChanges and pushNotification, is sent as a
     * String query value, so callers must format each one the way the server expects.
     */
    @GET("mobile-apps-bff/v1/flight/status/subscribe")
    fun subscribeToFsAlerts(
        @Query("flightId") flightId: String,
        @Query("email") email: String,
        @Query("interval") interval: String,
        @Query("notifyChanges") notifyChanges: String,
        @Query("subscriptionType") subscriptionType: String,
        @Query("messageLang") messageLang: String,
        @Query("pushNotification") pushNotification: String,
    ): Completable
}

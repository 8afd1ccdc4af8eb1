/*
 * Retrofit declares four GET endpoints that share one path prefix and fill each path segment from
 * the matching parameter. Each call returns an RxJava Single that emits the decoded response once
 * or signals an error. Three endpoints decode a list of DayOfOperation, and one decodes a single
 * object.
 */
package com.dalrobex.network.services.flightstatus

import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Every endpoint path starts with this prefix, so changing it moves all four calls.
 */
private const val FLIGHT_STATUS_URI = "home/v1/flightstatus"

interface EksFlightStatusApi {

    /**
     * For example, movementType "A" and flightNumber "B" request
     * home/v1/flightstatus/flightwithmovement/A/B, and Retrofit URL-encodes each path value.
     */
    @GET("$FLIGHT_STATUS_URI/flightwithmovement/{movementType}/{flightNumber}")
    fun searchByFlightNumber(
        @Path("movementType") movementType: String,
        @Path("flightNumber") flightNumber: String
    ): Single<List<DayOfOperation>>

    @GET("$FLIGHT_STATUS_URI/flightwithdestcode/{movementType}/{originCode}/{destinationCode}")
    fun searchByFlightOriginAndDestination(
        @Path("movementType") movementType: String,
        @Path("originCode") airportOrigin: String,
        @Path("destinationCode") airportDestination: String
    ): Single<List<DayOfOperation>>

    @GET("$FLIGHT_STATUS_URI/flightcompletestatus/{movementType}/{originCode}/{destinationCode}/{flightNumber}")
    fun searchByFlightOriginAndDestinationAndNumber(
        @Path("movementType") movementType: String,
        @Path("originCode") airportOrigin: String,
        @Path("destinationCode") airportDestination: String,
        @Path("flightNumber") flightNumber: String
    ): Single<List<DayOfOperation>>

    /**
     * Takes the same segments as the complete-status call, but the body must be one object rather
     * than an array.
     */
    @GET("$FLIGHT_STATUS_URI/flightstatustoday/{movementType}/{originCode}/{destinationCode}/{flightNumber}")
    fun searchByFlightOriginAndDestinationAndNumberForToday(
        @Path("movementType") movementType: String,
        @Path("originCode") airportOrigin: String,
        @Path("destinationCode") airportDestination: String,
        @Path("flightNumber") flightNumber: String
    ): Single<DayOfOperation>
}

/*
 * Declares Retrofit endpoints for a booking's baggage overview and for baggage tracking, each
 * returning an RxJava Single of its server model. Every call is keyed by pnr and lastName. The
 * tracker paths narrow the request further, first by flightNo and then by paxId. Per-passenger
 * status is split across success, delayed and partial-success endpoints.
 */
package com.dalrobex.newmytrips.tripdetail.baggagetracker.api

import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.delayed.DelayedBaggageModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.BaggageTrackerPartialStatusModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.BaggageTrackerPassengerModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.BaggageTrackerFlightModel
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageTrackerStatusModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * This is a relative path with no leading slash, so Retrofit appends it to the base URL's path; it
 * is public, while the tracker prefix is private to this file.
 */
const val BAGGAGE_OVERVIEW_URI = "trips/v1/itinerary/baggage"

private const val BAGGAGE_TRACKER_URI = "operations/v1/tracker"

interface BaggageTrackerApi {

    @GET("$BAGGAGE_OVERVIEW_URI/{pnr}/{lastName}")
    fun retrieveBaggageOverview(@Path("pnr") pnr: String, @Path("lastName") lastName: String): Single<BaggageOverviewModel>

    @GET("$BAGGAGE_TRACKER_URI/flights/{pnr}/{lastName}")
    fun retrieveBaggageTrackerFlights(@Path("pnr") pnr: String, @Path("lastName") lastName: String): Single<BaggageTrackerFlightModel>

    @GET("$BAGGAGE_TRACKER_URI/passengers/{pnr}/{lastName}/{flightNo}")
    fun retrieveBaggageTrackerPassengers(@Path("pnr") pnr: String, @Path("lastName") lastName: String, @Path("flightNo") flightNo: String): Single<BaggageTrackerPassengerModel>

    /**
     * The three status endpoints share one path shape and differ only in the segment naming the
     * outcome and in the model that is parsed.
     */
    @GET("$BAGGAGE_TRACKER_URI/success/{pnr}/{lastName}/{flightNo}/{paxId}")
    fun retrieveBaggageTrackerStatus(@Path("pnr") pnr: String, @Path("lastName") lastName: String,
                                     @Path("flightNo") flightNo: String, @Path("paxId") paxId: String): Single<BaggageTrackerStatusModel>

    @GET("$BAGGAGE_TRACKER_URI/delayed/{pnr}/{lastName}/{flightNo}/{paxId}")
    fun retrieveDelayedBaggageStatus(@Path("pnr") pnr: String, @Path("lastName") lastName: String,
                                     @Path("flightNo") flightNo: String, @Path("paxId") paxId: String): Single<DelayedBaggageModel>

    @GET("$BAGGAGE_TRACKER_URI/partialsuccess/{pnr}/{lastName}/{flightNo}/{paxId}")
    fun retrieveBaggageTrackerPartialStatus(@Path("pnr") pnr: String, @Path("lastName") lastName: String,
                                            @Path("flightNo") flightNo: String, @Path("paxId") paxId: String): Single<BaggageTrackerPartialStatusModel>
}

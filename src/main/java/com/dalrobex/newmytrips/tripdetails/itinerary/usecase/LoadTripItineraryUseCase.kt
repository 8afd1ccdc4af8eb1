/*
 * Declares the contract for loading a trip itinerary as a stream of cacheable responses, and for
 * asking whether a network load is due.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.usecase

import com.dalrobex.base.model.Payload
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.support.dataprovider.CacheableResponse

import io.reactivex.Flowable

interface LoadTripItineraryUseCase {
    fun load(payload: Payload): Flowable<CacheableResponse<TripItinerary>>
    fun shouldLoadFromNetwork(): Boolean
}

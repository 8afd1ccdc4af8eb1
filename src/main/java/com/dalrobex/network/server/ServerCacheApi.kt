/*
 * Retrofit endpoint that posts a booking's identifiers for cache eviction; the Completable reports
 * only success or failure.
 */
package com.dalrobex.network.server

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

private const val EVICT_CACHE: String = "trips/v1/bookings/evict"

interface ServerCacheApi {
    @POST(EVICT_CACHE)
    fun evictPnr(@Body request: EvictBookingCacheRequest): Completable
}

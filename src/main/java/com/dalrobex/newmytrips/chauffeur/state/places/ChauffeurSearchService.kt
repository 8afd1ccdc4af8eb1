/*
 * Retrofit interface for place lookups: address search near coordinates, one place's location by
 * id, and reverse geocoding. Each call carries the X-acf-sensor-data header and suspends, so it
 * must run in a coroutine.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ChauffeurSearchService {

    /**
     * Returns the raw Response, so callers must check the HTTP status themselves; getPlace and
     * reverseGeocode return the body directly and throw on a non-2xx status.
     */
    @GET("mobile-exp-search-service/v1/places")
    suspend fun search(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Query("address") query: String,
        @Query("geoCoordinates") coordinates: String,
    ): Response<List<ChauffeurSearchResponse.Place>>

    @GET("mobile-exp-search-service/v1/places/{id}")
    suspend fun getPlace(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Path("id") id: String,
    ): ChauffeurSearchResponse.Location

    @GET("mobile-exp-search-service/v1/places/coordinates")
    suspend fun reverseGeocode(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Query("geoCoordinates") coordinates: String,
    ): ChauffeurSearchResponse.Location
}

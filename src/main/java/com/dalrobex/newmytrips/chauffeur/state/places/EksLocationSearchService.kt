/*
 * Declares the Retrofit endpoints for address search, reverse geocoding and place lookup, all
 * under search/v1. Each one sends a sensor-data value in the X-acf-sensor-data header.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

private const val SEARCH_URI = "search/v1"

interface EksLocationSearchService {

    /**
     * This is the only call that returns a Response wrapper, so its caller can read the status
     * code. Retrofit leaves null query parameters out of the URL.
     */
    @GET("$SEARCH_URI/stations/address")
    suspend fun search(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Query("address") query: String?,
        @Query("geoCoordinates") coordinates: String?,
        @Query("moduleName") moduleName: String?,
        @Query("englishOnly") englishOnly: Boolean?
    ): Response<List<LocationSearchResponse.Place>>

    @GET("$SEARCH_URI/stations/coordinates")
    suspend fun reverseGeocode(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Query("geoCoordinates") coordinates: String,
        @Query("moduleName") moduleName: String?,
        @Query("englishOnly") englishOnly: Boolean? = null
    ): LocationSearchResponse.Location

    @GET("$SEARCH_URI/places/id/{id}")
    suspend fun getPlace(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Path("id") id: String?,
        @Query("englishOnly") englishOnly: Boolean? = null
    ): LocationSearchResponse.Location
}

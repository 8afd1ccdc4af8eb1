/*
 * Retrofit declarations for the place-search backend. Each call takes the sensor-data header, and
 * its path is resolved against the client's base URL.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative prefix shared by all three endpoints. It has no leading slash, so it keeps any path
 * already in the base URL.
 */
private const val SEARCH_URI = "search/v1"

/**
 * Only search returns a raw Response, so the caller can check for a 204. The other calls return
 * decoded bodies, so a non-2xx status throws HttpException instead.
 */
interface EksChauffeurSearchService {

    /**
     * Searches for places match by name.
     *
     * @param bmpHeader The BMP token sensor data for security.
     * @param query The address or name to search.
     * @param coordinates Optional geographic coordinates to bias the search results.
     */
    @GET("$SEARCH_URI/stations/address")
    suspend fun search(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Query("address") query: String?,
        @Query("geoCoordinates") coordinates: String?,
    ): Response<List<ChauffeurSearchResponse.Place>>

    /**
     * Gets an address location from coordinates.
     *
     * @param bmpHeader The BMP token sensor data for security.
     * @param coordinates The geographic coordinates of the location.
     */
    @GET("$SEARCH_URI/stations/coordinates")
    suspend fun reverseGeocode(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Query("geoCoordinates") coordinates: String,
    ): ChauffeurSearchResponse.Location

    /**
     * Retrieves the detailed address and location for a specific place ID.
     *
     * @param bmpHeader The BMP token sensor data for security.
     * @param id The unique identifier of the place.
     */
    @GET("$SEARCH_URI/places/id/{id}")
    suspend fun getPlace(
        @Header("X-acf-sensor-data") bmpHeader: String,
        @Path("id") id: String?,
    ): ChauffeurSearchResponse.Location
}

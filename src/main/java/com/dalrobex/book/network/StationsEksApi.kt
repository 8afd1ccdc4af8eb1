/*
 * Declares Retrofit GET calls on the search/v1/stations endpoints, returning RxJava Maybe results
 * of Section or Station lists. Beside the pair and overview searches, it offers bulk station
 * details by code and stations nearest a place id. Null query values are left out of the URL.
 */
package com.dalrobex.book.network

import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shared path prefix; string templates can use it inside the annotations below because it is a
 * compile-time constant.
 */
private const val STATION_API = "search/v1/stations"

@Suppress("MaxLineLength")
interface StationsEksApi {
    /**
     * Destination pairs for one station code; a null offerId, like the other nullable queries, is
     * omitted from the request.
     */
    @GET("$STATION_API/destination/{stationCode}")
    fun getStationPairs(
        @Path("stationCode") stationCode: String,
        @Query("searchParam") searchParam: String? = null,
        @Query("searchType") searchType: SearchType,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("moduleName") moduleName: String?,
        @Query("offerId") offerId: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>

    /**
     * With encoded = true, Retrofit inserts stationCodes without percent-encoding it, so the
     * caller must pass an already encoded value.
     */
    @GET("$STATION_API/details")
    fun getStationDetailsForStationCodes(@Query("stationCodes", encoded = true) stationCodes: String) : Maybe<List<Station>>

    /**
     * Coordinate-based overview; lat and long are always sent.
     */
    @GET("$STATION_API/overview")
    fun loadStations(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("searchType") searchType: SearchType,
        @Query("moduleName") moduleName: String?,
        @Query("offerId") offerId: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>

    @GET("$STATION_API/overview")
    fun loadStations(
        @Query("searchParam") searchParam: String?,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("searchType") searchType: SearchType,
        @Query("moduleName") moduleName: String?,
        @Query("offerId") offerId: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>

    /**
     * placeId fills the URL path; selectedAirport defaults to null and is then not sent. This call
     * takes no searchType or offerId.
     */
    @GET("$STATION_API/places/{placeId}")
    fun loadStationsNearestToPlace(
        @Path("placeId") placeId: String,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("selectedAirport") selectedAirport: String? = null,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("moduleName") moduleName: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>
}

/*
 * Declares Retrofit GET calls on the mobile-exp-search-service station endpoints, each returning
 * an RxJava Maybe of Section lists. Retrofit builds each request from the annotations: Path values
 * fill the URL template and Query values become query parameters. The two loadStations overloads
 * share one path and differ only in whether the location comes from coordinates or a search
 * string. getStationPairs instead targets a destination path keyed by a station code.
 */
package com.dalrobex.book.network

import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/* ktlint-disable max-line-length */
interface StationsApi {
    /**
     * Retrofit leaves null query values out of the URL, so a null searchParam, flightIndex,
     * moduleName, showPartnersOnly or promoCode (sent as offerCode) sends nothing.
     */
    @GET("mobile-exp-search-service/v1/stations/destination/{stationCode}")
    fun getStationPairs(
        @Path("stationCode") stationCode: String,
        @Query("searchParam") searchParam: String? = null,
        @Query("searchType") searchType: SearchType,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("moduleName") moduleName: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>

    /**
     * Searches by coordinates sent as lat and long; both are non-null Doubles, so every request
     * carries them.
     */
    @GET("mobile-exp-search-service/v1/stations")
    fun loadStations(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("searchType") searchType: SearchType,
        @Query("moduleName") moduleName: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>

    /**
     * Text-search variant on the same path; with a null searchParam the request carries neither a
     * search term nor coordinates.
     */
    @GET("mobile-exp-search-service/v1/stations")
    fun loadStations(
        @Query("searchParam") searchParam: String?,
        @Query("redeemableStationsOnly") redeemableStationsOnly: Boolean,
        @Query("offerCode") promoCode: String?,
        @Query("flightIndex") flightIndex: Int?,
        @Query("requestedPoint") requestedPoint: RequestedPoint,
        @Query("searchType") searchType: SearchType,
        @Query("moduleName") moduleName: String?,
        @Query("isPartnerRedemption") showPartnersOnly: Boolean?
    ): Maybe<List<Section>>
}
/* ktlint-enable max-line-length */

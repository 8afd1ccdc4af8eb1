/*
 * Fetches station lists through one of two station APIs, choosing between them by a configuration
 * flag, and stores a locked origin station as JSON in SharedPreferences. Each fetch method
 * forwards its arguments to the chosen API and turns that reactive result into a Single, using an
 * empty list when the source completes without a value. The routing flag is read again on every
 * call, so a change to the configuration affects the next request. The three origin-station
 * methods share one preference key and use the injected Gson to convert between the stored string
 * and a Station.
 */
package com.dalrobex.book.repository

import android.content.SharedPreferences
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.book.network.RequestedPoint
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.network.Section
import com.dalrobex.book.network.Station
import com.dalrobex.book.network.StationsApi
import com.dalrobex.book.network.StationsEksApi
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Separator for joining station codes into one request value, so a list such as "AAA" and "BBB"
 * becomes "AAA,BBB".
 */
private const val STATION_CODE_SEPARATOR = ","

/**
 * Repository for stations fetch operations.
 */

@Singleton
class StationsRepository @Inject constructor(private val stationsApi: StationsApi, private val stationsEksApi: StationsEksApi,
    private val sharedPreferences: SharedPreferences, private val configurationsRepository: ConfigurationsRepository,
    private val gson: Gson) {

    /**
     * Text search for stations. The flag picks the API, and offerId reaches only the flag-enabled
     * API because the other API's call takes no such argument.
     */
    fun loadStations(
        searchParam: String,
        redeemableStationsOnly: Boolean,
        promoCode: String?,
        flightIndex: Int?,
        requestedPoint: RequestedPoint,
        searchType: SearchType,
        moduleName: String,
        offerId: String? = null,
        showPartnersOnly: Boolean? = null

    ): Single<List<Section>> {
        // In each branch, defaultIfEmpty comes before toSingle so that a response with no value
        // still gives subscribers an empty list instead of a Single that finishes without one.
        return if (configurationsRepository.isNewPromoCodeAndStationsServiceEnabled) {
            stationsEksApi.loadStations(
                searchParam,
                redeemableStationsOnly,
                promoCode,
                flightIndex,
                requestedPoint,
                searchType,
                moduleName, offerId, showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        } else {
            stationsApi.loadStations(
                searchParam,
                redeemableStationsOnly,
                promoCode,
                flightIndex,
                requestedPoint,
                searchType,
                moduleName,
                showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        }
    }

    /**
     * Coordinate-based variant of the search above with the same routing. Unlike the text
     * overload, it has no default parameters, so callers must pass offerId and showPartnersOnly
     * explicitly, even when they are null.
     */
    fun loadStations(
        latitude: Double,
        longitude: Double,
        redeemableStationsOnly: Boolean,
        promoCode: String?,
        flightIndex: Int?,
        requestedPoint: RequestedPoint,
        searchType: SearchType,
        moduleName: String,
        offerId: String?,
        showPartnersOnly: Boolean?
    ): Single<List<Section>> {
        return if (configurationsRepository.isNewPromoCodeAndStationsServiceEnabled) {
            stationsEksApi.loadStations(
                latitude,
                longitude,
                redeemableStationsOnly,
                promoCode,
                flightIndex,
                requestedPoint,
                searchType,
                moduleName,
                offerId,
                showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        } else {
            stationsApi.loadStations(
                latitude,
                longitude,
                redeemableStationsOnly,
                promoCode,
                flightIndex,
                requestedPoint,
                searchType,
                moduleName,
                showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        }
    }

    /**
     * Loads the stations paired with stationCode, without a search text. Named arguments are
     * needed after stationCode because the searchParam slot that would follow it is skipped in
     * both API calls.
     */
    fun loadStationPairs(
        stationCode: String,
        searchType: SearchType,
        requestedPoint: RequestedPoint,
        redeemableStationsOnly: Boolean,
        promoCode: String?,
        flightIndex: Int?,
        moduleName: String,
        offerId: String?,
        showPartnersOnly: Boolean?
    ): Single<List<Section>> {
        // searchParam is left to the API's default value
        return if (configurationsRepository.isNewPromoCodeAndStationsServiceEnabled) {
            stationsEksApi.getStationPairs(
                stationCode,
                searchType = searchType,
                requestedPoint = requestedPoint,
                redeemableStationsOnly = redeemableStationsOnly,
                promoCode = promoCode,
                flightIndex = flightIndex,
                moduleName = moduleName,
                offerId = offerId,
                showPartnersOnly = showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        } else {
            stationsApi.getStationPairs(
                stationCode,
                searchType = searchType,
                requestedPoint = requestedPoint,
                redeemableStationsOnly = redeemableStationsOnly,
                promoCode = promoCode,
                flightIndex = flightIndex,
                moduleName = moduleName,
                showPartnersOnly = showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        }
    }

    /**
     * Same as the overload above, but with an explicit searchParam. Here the arguments are
     * positional, so their order must match each API method's parameter list exactly.
     */
    fun loadStationPairs(
        stationCode: String,
        searchParam: String,
        searchType: SearchType,
        requestedPoint: RequestedPoint,
        redeemableStationsOnly: Boolean,
        promoCode: String?,
        flightIndex: Int?,
        moduleName: String,
        offerId: String?,
        showPartnersOnly: Boolean?
    ): Single<List<Section>> {
        return if (configurationsRepository.isNewPromoCodeAndStationsServiceEnabled) {
            stationsEksApi.getStationPairs(
                stationCode,
                searchParam,
                searchType,
                requestedPoint,
                redeemableStationsOnly,
                promoCode,
                flightIndex,
                moduleName,
                offerId,
                showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        } else {
            stationsApi.getStationPairs(
                stationCode,
                searchParam,
                searchType,
                requestedPoint,
                redeemableStationsOnly,
                promoCode,
                flightIndex,
                moduleName,
                showPartnersOnly
            ).defaultIfEmpty(emptyList()).toSingle()
        }
    }

    /**
     * Unlike the other fetches, this always uses stationsEksApi whatever the configuration flag
     * says, and it has no offerId parameter to forward.
     */
    fun loadStationsNearestToPlace(
        stationCode: String,
        redeemableStationsOnly: Boolean,
        selectedAirport: String?,
        requestedPoint: RequestedPoint,
        promoCode: String?,
        flightIndex: Int? = null,
        moduleName: String,
        showPartnersOnly: Boolean?
    ): Single<List<Section>> {
        return stationsEksApi.loadStationsNearestToPlace(
            stationCode,
            redeemableStationsOnly,
            selectedAirport,
            requestedPoint,
            promoCode,
            flightIndex,
            moduleName,
            showPartnersOnly
        ).defaultIfEmpty(emptyList()).toSingle()
    }

    /**
     * Sends all codes in one request as a single comma-joined string; for example, three codes
     * become one value with two separators. This call always goes to stationsEksApi.
     */
    fun getStationDetailsForStationCodes(stationCodes: List<String>): Single<List<Station>> {
        return stationsEksApi.getStationDetailsForStationCodes(stationCodes.joinToString(STATION_CODE_SEPARATOR))
            .defaultIfEmpty(emptyList()).toSingle()
    }


    /**
     * Overwrites any earlier locked station under the shared key. apply() writes asynchronously,
     * but a read from the same SharedPreferences instance right afterwards already sees the new
     * value.
     */
    fun updateOriginStationLocked(station: Station) {
        sharedPreferences.edit().putString(KEY_IS_ORIGIN_STATION_LOCKED, gson.toJson(station, Station::class.java))
            .apply()
    }

    /**
     * With no stored entry, getString returns null and Gson's fromJson returns null for null
     * input, so the method yields null in that case.
     */
    fun getOriginStationLocked(): Station? {
        val string = sharedPreferences.getString(KEY_IS_ORIGIN_STATION_LOCKED, null)
        return gson.fromJson(string, Station::class.java)
    }

    fun deleteOriginStationLocked() {
        // This clears the value by storing an empty string rather than removing the key, so a
        // later getString in getOriginStationLocked returns "" instead of the null default.
        sharedPreferences.edit().putString(KEY_IS_ORIGIN_STATION_LOCKED, "").apply()
    }
}

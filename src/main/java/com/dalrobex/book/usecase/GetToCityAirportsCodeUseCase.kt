/*
 * Wraps a destination station lookup for a given origin code in an ObservableUseCase.
 * getObservableUseCase calls load immediately and hands the resulting Single to the wrapper.
 * loadStationPairs is therefore invoked when the use case is built, and the wrapper runs the
 * Single it returned.
 */
package com.dalrobex.book.usecase

import com.dalrobex.base.usecase.ObservableUseCase
import com.dalrobex.book.network.RequestedPoint
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.network.Section
import com.dalrobex.book.repository.StationsRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetToCityAirportsCodeUseCase @Inject constructor(
        private val stationsRepository: StationsRepository
) {

    /**
     * query defaults to null, which selects the lookup without a search term.
     */
    fun getObservableUseCase(
        fromAirportCode: String,
        query: String? = null,
        searchType: SearchType,
        requestedPoint: RequestedPoint,
        redeemableStationsOnly: Boolean,
        promoCode: String?,
        moduleName: String,
        offerId: String?,
        showPartnersOnly: Boolean?
    ): ObservableUseCase<List<@JvmSuppressWildcards Section>> {
        return ObservableUseCase(
                load(fromAirportCode, query, searchType, requestedPoint,redeemableStationsOnly,promoCode,moduleName,offerId,showPartnersOnly)
        )
    }

    /**
     * With a non-null query, the repository receives it as searchParam. Otherwise the elvis branch
     * calls loadStationPairs without searchParam, leaving the repository's default in place. Every
     * other argument is forwarded unchanged, and flightIndex is always null in both calls.
     */
    private fun load(
        fromAirportCode: String,
        query: String?,
        searchType: SearchType,
        requestedPoint: RequestedPoint,
        redeemableStationsOnly: Boolean,
        promoCode: String?,
        moduleName: String,
        offerId: String?,
        showPartnersOnly: Boolean?
    ): Single<List<Section>> {
        return (if (query != null) {
            stationsRepository.loadStationPairs(
                    stationCode = fromAirportCode,
                    searchParam = query,
                    searchType = searchType,
                    requestedPoint = requestedPoint,
                    redeemableStationsOnly = redeemableStationsOnly,
                    promoCode = promoCode,
                    flightIndex = null,
                    moduleName = moduleName,
                    offerId = offerId,
                    showPartnersOnly = showPartnersOnly
            )
        } else null)
        ?: stationsRepository.loadStationPairs(
                stationCode = fromAirportCode,
                searchType = searchType,
                requestedPoint = requestedPoint,
                redeemableStationsOnly = redeemableStationsOnly,
                promoCode = promoCode,
                flightIndex = null,
                moduleName = moduleName,
                offerId = offerId,
                showPartnersOnly = showPartnersOnly
        )
    }
}

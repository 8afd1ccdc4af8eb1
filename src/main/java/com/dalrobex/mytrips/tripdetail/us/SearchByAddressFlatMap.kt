/*
 * Turns one address search query into search states emitted to the caller's collector, clearing
 * and reading state held on the view model. Short queries yield only Idle. Longer ones yield
 * Loading, then either Empty with translated error text or Success with the repository results.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoViewModel.MapUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.util.Optional

// Queries shorter than this keep the search idle.
private const val MIN_QUERY_LENGTH = 3

@OptIn(ExperimentalCoroutinesApi::class)
internal class SearchByAddressFlatMap(private val model: OlciUSInfoViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<MapUiState.Search.SearchState?>,
        query: String,
    ) {
        // Any earlier error is cleared for every query, short ones included.
        model._errorState.value = Optional.empty()
        (if (query.length < MIN_QUERY_LENGTH) {
            // For example, "ab" has length 2, so only Idle is emitted and the repository is never
            // called.
            flow {
                emit(MapUiState.Search.SearchState.Idle)
            }
        } else {
            flow {
                emit(MapUiState.Search.SearchState.Loading)
                // The search is tied to the arrival coordinates, and a null value falls back to
                // the view model's default US airport.
                val arrival = model._arrivalAirportCoordinates.value
                    ?: OlciUSInfoViewModel.DEFAULT_US_ARRIVAL_AIRPORT_COORDINATES
                val results = model.repository.search(
                    query,
                    arrival,
                    "apis",
                    true
                )
                emit(
                    if (results.isEmpty()) {
                        // An empty result list shows the translated no-results title, subtitle and
                        // action text instead of a list.
                        MapUiState.Search.SearchState.Empty(
                            model.translationProvider.getValueForTridionKey("olci.pax.info.us.details.search.error.title"),
                            model.translationProvider.getValueForTridionKey("olci.pax.info.us.details.search.error.subtitle"),
                            model.translationProvider.getValueForTridionKey("olci.pax.info.us.details.search.error.action")
                        )
                    } else {
                        MapUiState.Search.SearchState.Success(results)
                    },
                )
            }
        }).also { collector.emitAll(it) }
    }

}

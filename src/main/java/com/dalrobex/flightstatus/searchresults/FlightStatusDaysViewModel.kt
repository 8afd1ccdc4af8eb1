/*
 * Holds the day-pager state for a search result. onSearchResult stores the three day titles with
 * the result and picks which page to open, and state exposes this read-only as a StateFlow.
 */
package com.dalrobex.flightstatus.searchresults

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FlightStatusDaysViewModel : ViewModel() {

    data class FlightData(
        val titles: List<String>,
        val searchResult: FlightStatusSearchResult
    )

    data class FlightStatusDaysState(
        val flightData: FlightData?,
        val navigateTo: Int,
    )

    fun onSearchResult(searchResult: FlightStatusSearchResult) {
        _state.update {
            it.copy(flightData = FlightData(getTitles(searchResult), searchResult))
        }
        when {
            searchResult.today.flightStatuses.isNotEmpty() -> _state.update {
                it.copy(navigateTo = 1)
            }

            searchResult.yesterday.flightStatuses.isNotEmpty() -> _state.update {
                it.copy(navigateTo = 0)
            }

            searchResult.tomorrow.flightStatuses.isNotEmpty() -> _state.update {
                it.copy(navigateTo = 2)
            }

            else -> _state.update {
                it.copy(navigateTo = 1)
            }
        }
    }

    private fun getTitles(result: FlightStatusSearchResult): List<String> {
        return listOf(
            result.yesterday.flightDayTitle,
            result.today.flightDayTitle,
            result.tomorrow.flightDayTitle
        )
    }

    private var _state = MutableStateFlow(FlightStatusDaysState(null, 1))
    val state = _state.asStateFlow()
}

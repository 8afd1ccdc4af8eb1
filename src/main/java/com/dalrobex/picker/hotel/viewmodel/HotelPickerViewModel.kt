/*
 * Owns the picker's state. It starts as Loading, and a coroutine launched at construction then
 * replaces it with Success, built from translated texts and the hotel list grouped by first
 * character. onSelectedHotel and onSearch each copy the current Success and do nothing while the
 * state is still Loading. Each search re-reads the full hotel list rather than narrowing the
 * previous result.
 */
package com.dalrobex.picker.hotel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.picker.hotel.HotelPickerState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HotelPickerViewModel @Inject constructor(
    private val tridionTripsUtils: TridionTripsUtils,
    private val translationProvider: TranslationProvider
) : ViewModel() {

    private var _state: MutableStateFlow<HotelPickerState> =
        MutableStateFlow(HotelPickerState.Loading)
    val state: StateFlow<HotelPickerState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // groupBy keeps the order in which each first letter first appears, so header order
            // follows the list's own order; content.first() requires every hotel's content to be
            // non-empty.
            _state.value = HotelPickerState.Success(
                title = translationProvider.getValueForTridionKey("myTrips.bookChauffeur.chooseHotel"),
                hotelSearchHint = translationProvider.getValueForTridionKey(
                    "search"
                ),
                // Hotels grouped by the first letter of their name
                hotelsMap = tridionTripsUtils.getSortedHotelsList()
                    .groupBy { it.content.first() },
                selectedHotel = null,
                query = ""
            )
        }
    }

    fun onSelectedHotel(selectedHotel: String) {
        if (_state.value is HotelPickerState.Success) {
            _state.value =
                (_state.value as HotelPickerState.Success).copy(selectedHotel = selectedHotel)
        }
    }

    fun onSearch(query: String) {
        if (_state.value is HotelPickerState.Success) {
            // A blank query such as "  " restores the full list. Otherwise matching is a
            // case-insensitive substring test, so "al" keeps both "Al Ain" and "Jebel Ali".
            val hotelsList = if (query.isBlank()) {
                tridionTripsUtils.getSortedHotelsList()
            } else {
                tridionTripsUtils.getSortedHotelsList()
                    .filter { it.content.contains(query, ignoreCase = true) }
            }
            _state.value = (_state.value as HotelPickerState.Success)
                .copy(hotelsMap = hotelsList.groupBy { it.content.first() }, query = query)
        }
    }
}

/*
 * Loads the countries for a picker type, keeps them sorted by name, and publishes them through a
 * StateFlow as a map grouped by each name's first character. load sets the title and search hint
 * and turns on loading, then works in viewModelScope: it appends the results to countryList,
 * sorts, groups and clears the loading flag. onSearch regroups the same countryList filtered by
 * query, so a search made before loading finishes sees only what has arrived so far.
 * onSelectedCountryCode only records the chosen code.
 */
package com.dalrobex.picker.country.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.picker.country.model.CountryInfo
import com.dalrobex.picker.country.model.CountryPickerState
import com.dalrobex.picker.country.model.CountryPickerType
import com.dalrobex.picker.country.usecase.CountryPickerUseCaseFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CountryPickerViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val countryPickerUseCaseFactory: CountryPickerUseCaseFactory
) : ViewModel() {

    /**
     * Shared by load and onSearch: load appends to it and sorts it in place without clearing
     * earlier entries, and onSearch only reads it.
     */
    private val countryList = mutableListOf<CountryInfo>()

    private val _state: MutableStateFlow<CountryPickerState> =
        MutableStateFlow(
            CountryPickerState(
                title = translationProvider.getValueForTridionKey("choose_country"),
                selectedCode = "", showLoading = true,
                searchHint = translationProvider.getValueForTridionKey("search"),
                countryMap = emptyMap()
            )
        )
    val state: StateFlow<CountryPickerState> = _state.asStateFlow()

    fun load(type: CountryPickerType) {
        // Sets loading and the type's text at once, so the screen shows a loading state until the
        // final update in the coroutine.
        _state.update { it.copy(title = getTitle(type), showLoading = true, searchHint = getSearchHint(type)) }
        viewModelScope.launch {
            val country = countryPickerUseCaseFactory.getCountry(type)
            countryList.addAll(country.load())
            if (countryList.size > 1) {
                countryList.sortBy {
                    it.text
                }
            }
            // Each key is the first character of a name, so "Albania" and "Algeria" both land
            // under 'A' in the order the sort gave them.
            val map = countryList.groupBy { it.text[0] }
            _state.update { it.copy(showLoading = false, countryMap = map) }
        }
    }

    private fun getTitle(type: CountryPickerType): String {
        return when (type) {
            CountryPickerType.COUNTRY -> translationProvider.getValueForTridionKey("choose_country")
            CountryPickerType.COUNTRY_PHONE -> translationProvider.getValueForTridionKey("choose_country")
        }
    }

    private fun getSearchHint(type: CountryPickerType): String {
        return when (type) {
            CountryPickerType.COUNTRY -> translationProvider.getValueForTridionKey("search")
            CountryPickerType.COUNTRY_PHONE -> translationProvider.getValueForTridionKey("search")
        }
    }

    fun onSelectedCountryCode(selectedCountryCode: String) {
        _state.value = _state.value.copy(selectedCode = selectedCountryCode)
    }

    fun onSearch(text: String) {
        val list: List<CountryInfo>
        // Blank means empty or only whitespace, and either one brings back the full list.
        if (text.isBlank()) {
            list = countryList
        } else {
            // Case-insensitive substring match, so "ind" matches both "India" and "Indonesia".
            list = countryList.filter {
                it.text.contains(text, ignoreCase = true)
            }
        }
        // groupBy keeps countryList's sorted order inside each group, the same as in load.
        val map = list.groupBy { it.text[0] }
        _state.value = _state.value.copy(countryMap = map)
    }
}

/*
 * Holds the city picker's screen state and fills it with cities taken from flight metadata. The
 * initial state carries translated title, heading and search texts, with loading on and an empty
 * list. The load started from init swaps in the sorted cities and turns loading off, and
 * onSelectedCity records the user's pick. The UI observes the read-only state, which mirrors
 * _state.
 */
package com.dalrobex.picker.city.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.picker.city.City
import com.dalrobex.picker.city.CityPickerState
import com.dalrobex.translation.ChauffeurTranslationProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CityPickerViewModel @Inject constructor(
    translationProvider: TranslationProvider,
    private val chauffeurTranslationProvider: ChauffeurTranslationProvider
) : ViewModel() {
    /**
     * Only the translation lookups run here; the list stays empty until load updates it.
     */
    private val _state = MutableStateFlow(
        CityPickerState(
            translationProvider.getValueForTridionKey(KEY_TITLE),
            translationProvider.getValueForTridionKey(KEY_HEADING),
            "",
            true,
            translationProvider.getValueForTridionKey("search"),
            listOf(),
        )
    )
    val state: StateFlow<CityPickerState> = _state.asStateFlow()

    init {
        load()
    }

    private fun load() {
        // The list is built without suspending, so one update sets both showLoading and list
        // together.
        viewModelScope.launch {
            val cities = getSortedCityNameList()
            _state.update { it.copy(showLoading = false, list = cities) }
        }
    }

    private fun getSortedCityNameList(): List<City> {
        val cityList = mutableListOf<City>()
        // Any null along the metadata chain leaves the list empty; the keys pass through a set
        // before each becomes a City.
        chauffeurTranslationProvider.getFlyMetaData()?.dubaiChaufferCitiesTimingsMap?.keys?.toSet()
            ?.forEach { city ->
                cityList.add(getCity(city))
            }
        // Sorts by City.name; a list of zero or one entry is returned as built.
        if (cityList.size > 1) cityList.sortBy { it.name }
        return cityList
    }

    fun onSelectedCity(selectedCity: String) {
        _state.update { it.copy(selectedCity = selectedCity) }
    }

    /**
     * The full key is always the first City value; the second is the text after the first colon,
     * so "X:Y" gives ("X:Y", "Y") and "X:Y:Z" gives ("X:Y:Z", "Y"), while a key without a colon
     * fills both.
     */
    private fun getCity(cityString: String): City {
        val citySplit = cityString.split(":")
        val city = if (citySplit.size > 1) {
            Pair(cityString, citySplit[1])
        } else {
            Pair(cityString, cityString)
        }
        return City(city.first, city.second)
    }

    companion object {
        const val KEY_TITLE = "mytrips.tripDetails.chauffeur.select.area"
        const val KEY_HEADING = "mytrips.tripDetails.chauffeur.select.area.header"
    }
}

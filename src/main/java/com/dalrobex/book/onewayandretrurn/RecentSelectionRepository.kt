/*
 * Keeps the user's most recent flight search inputs. The passenger selection lives only in memory
 * as a StateFlow, while stations, per-mode passengers, the multi-city selection and travel dates
 * are written to SharedPreferences. Objects are stored as Gson JSON strings and dates as epoch
 * milliseconds. As a Singleton, one instance and one in-memory selection are shared by everyone
 * who injects it. Every load returns null, or a default, when the key is absent, and the JSON
 * loads also return null on malformed text.
 */
package com.dalrobex.book.onewayandretrurn

import android.content.SharedPreferences

import androidx.core.content.edit

import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.multicity.MultiCityViewModel.FlightModel
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class RecentSelectionRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    /**
     * In memory only: null until updatePassengerSelection is first called, and gone when the
     * process ends.
     */
    private val _selectedPassengers = MutableStateFlow<SelectedPassengers?>(null)
    val selectedPassengers: StateFlow<SelectedPassengers?> = _selectedPassengers.asStateFlow()

    fun updatePassengerSelection(passengers: SelectedPassengers) {
        _selectedPassengers.value = passengers
    }

    /**
     * A snapshot of the current value, the same one collectors of selectedPassengers see.
     */
    fun getPassengerSelection(): SelectedPassengers? = _selectedPassengers.value

    /**
     * A null station removes the key, so the next load returns null instead of a stale station.
     */
    fun storeFromForOneWayAndReturn(from: StationUiModel?) {
        sharedPreferences.edit {
            if (from != null) {
                putString(
                    FromForOneWayAndReturnKey,
                    gson.toJson(from)
                )
            } else {
                remove(FromForOneWayAndReturnKey)
            }
        }
    }

    fun loadFromForOneWayAndReturn(): StationUiModel? {
        return sharedPreferences.getString(FromForOneWayAndReturnKey, null)?.let {
            try {
                // Only JsonSyntaxException is caught, so malformed stored text reads as no
                // station.
                gson.fromJson(it, StationUiModel::class.java)
            } catch (_: JsonSyntaxException) {
                null
            }
        }
    }

    /**
     * Same contract as the departure station: null removes the entry.
     */
    fun storeToForOneWayAndReturn(to: StationUiModel?) {
        sharedPreferences.edit {
            if (to != null) {
                putString(
                    ToForOneWayAndReturnKey,
                    gson.toJson(to)
                )
            } else {
                remove(ToForOneWayAndReturnKey)
            }
        }
    }

    fun loadToForOneWayAndReturn(): StationUiModel? {
        return sharedPreferences.getString(ToForOneWayAndReturnKey, null)?.let {
            try {
                gson.fromJson(it, StationUiModel::class.java)
            } catch (_: JsonSyntaxException) {
                null
            }
        }
    }

    /**
     * Each mode gets its own entry because the key ends with the given suffix; a suffix of "A"
     * gives "PassengersAndCabinClassForOneWayAndReturn_A". There is no null path, so an entry is
     * only ever overwritten, never removed.
     */
    fun storePassengersAndCabinClassForOneWayAndReturn(
        oneWayOrReturn: String,
        passengersAndCabinClass: SelectedPassengers
    ) {
        sharedPreferences.edit {
            putString(
                "${PassengersAndCabinClassForOneWayAndReturnKey}_$oneWayOrReturn",
                gson.toJson(passengersAndCabinClass)
            )
        }
    }

    /**
     * Must be called with the same suffix used when storing; a different suffix finds nothing and
     * returns null.
     */
    fun loadPassengersAndCabinClassForOneWayAndReturn(oneWayOrReturn: String): SelectedPassengers? {
        return sharedPreferences.getString(
            "${PassengersAndCabinClassForOneWayAndReturnKey}_$oneWayOrReturn",
            null
        )?.let {
            try {
                gson.fromJson(it, SelectedPassengers::class.java)
            } catch (_: JsonSyntaxException) {
                null
            }
        }
    }

    fun storeMultiCitySelection(
        flights: List<FlightModel>,
        adults: Int,
        ofws: Int,
        teenagers: Int,
        children: Int,
        infants: Int,
        cabinClass: CabinClass
    ) {
        // One set of passenger counts and one cabin class is stored for the whole list of flights.
        val multiCitySelection = MultiCitySelection(flights, adults, ofws, teenagers, children, infants, cabinClass)
        sharedPreferences.edit {
            putString(MultiCitySelectionKey, gson.toJson(multiCitySelection))
        }
    }

    fun loadMultiCitySelection(): MultiCitySelection? {
        return sharedPreferences.getString(MultiCitySelectionKey, null)?.let {
            try {
                gson.fromJson(it, MultiCitySelection::class.java)
            } catch (_: JsonSyntaxException) {
                null
            }
        }
    }

    /**
     * A null date is written as the -1 sentinel and the flexible flag is always written. For
     * example, storeTravelDates(1000L, null, true) stores 1000, -1 and true.
     */
    fun storeTravelDates(fromTimeInMillis: Long?, toTimeInMillis: Long?, isFlexibleDateEnabled: Boolean) {
        sharedPreferences.edit {
            putLong(FromTravelDateForReturn, fromTimeInMillis ?: DefaultDateValueInMillis)
            putLong(ToTravelDateForReturn, toTimeInMillis ?: DefaultDateValueInMillis)
            putBoolean(IS_FLEXIBLE_DATE_ENABLED, isFlexibleDateEnabled)
        }
    }

    /**
     * Reverses storeTravelDates: the sentinel becomes null, and any other value becomes a Calendar
     * built with Locale.ENGLISH in the default time zone. Continuing the example, it returns a
     * Calendar at 1000 ms, null and true.
     */
    fun loadTravelDates(): Triple<Calendar?, Calendar?, Boolean> {
        val fromTravelDate = sharedPreferences.getLong(FromTravelDateForReturn, DefaultDateValueInMillis)
            .takeIf { it != DefaultDateValueInMillis }
            ?.let { Calendar.getInstance(Locale.ENGLISH).apply { timeInMillis = it } }

        val toTravelDate = sharedPreferences.getLong(ToTravelDateForReturn, DefaultDateValueInMillis)
            .takeIf { it != DefaultDateValueInMillis }
            ?.let { Calendar.getInstance(Locale.ENGLISH).apply { timeInMillis = it } }

        // False when no dates were ever stored.
        val isFlexDate = sharedPreferences.getBoolean(IS_FLEXIBLE_DATE_ENABLED, false)
        return Triple(fromTravelDate, toTravelDate, isFlexDate)
    }

    data class MultiCitySelection(
        val flights: List<FlightModel>,
        //will store one selection of passengers/cabin class for all city pairs
        val adults: Int,
        val ofws: Int,
        val teenagers: Int,
        val children: Int,
        val infants: Int,
        val cabinClass: CabinClass
    )

}

/**
 * Preference keys; the travel date and flexible-date keys are public, the rest are private to this
 * file.
 */
private const val FromForOneWayAndReturnKey = "FromForOneWayAndReturn"
private const val ToForOneWayAndReturnKey = "ToForOneWayAndReturn"
const val FromTravelDateForReturn = "FromTravelDateForReturn"
const val ToTravelDateForReturn = "ToTravelDateForReturn"
const val IS_FLEXIBLE_DATE_ENABLED = "isFlexibleDateEnabled"
/**
 * Sentinel that loadTravelDates treats as no date.
 */
const val DefaultDateValueInMillis = -1L
private const val PassengersAndCabinClassForOneWayAndReturnKey = "PassengersAndCabinClassForOneWayAndReturn"
private const val MultiCitySelectionKey = "MultiCitySelectionKey"

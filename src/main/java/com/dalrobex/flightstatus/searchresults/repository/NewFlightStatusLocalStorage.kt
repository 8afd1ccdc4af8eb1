/*
 * Persists flight-status search inputs in SharedPreferences: departure and arrival airports as
 * JSON strings, the flight number as a string and the last screen seen as an int. Airport and
 * flight-number getters return null when nothing is stored. isLastScreenSeenSaved lets callers
 * tell an absent last-screen value from a stored one that equals the int default. Writes use
 * apply(), so later reads see them at once while the disk write happens asynchronously.
 */
package com.dalrobex.flightstatus.searchresults.repository

import android.content.SharedPreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Named

class NewFlightStatusLocalStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @Named("kotlinJson")
    private val json: Json
) {
    companion object {
        /**
         * These keys live in whatever preferences file is injected, so other users of that file
         * must not reuse the same names.
         */
        private const val KEY_DEPARTURE_AIRPORT_DATA = "DEPARTURE_AIRPORT_DATA"
        private const val KEY_ARRIVAL_AIRPORT_DATA = "ARRIVAL_AIRPORT_DATA"
        private const val KEY_FLIGHT_NUMBER = "FLIGHT_NUMBER"
        private const val KEY_LAST_SCREEN_SEEN = "LAST_SCREEN_SEEN"
    }

    fun getArrivalAirportData(): AirportData? = getAirportData(KEY_ARRIVAL_AIRPORT_DATA)

    fun setArrivalAirportData(arrivalAirportData: AirportData) =
        setAirportData(KEY_ARRIVAL_AIRPORT_DATA, arrivalAirportData)

    fun getDepartureAirportData(): AirportData? = getAirportData(KEY_DEPARTURE_AIRPORT_DATA)

    fun setDepartureAirportData(departureAirportData: AirportData) =
        setAirportData(KEY_DEPARTURE_AIRPORT_DATA, departureAirportData)

    private fun getAirportData(key: String): AirportData? {
        val airportDataStr = getString(key)
        return if (airportDataStr != null) {
            // Malformed stored JSON makes decodeFromString throw; it is not turned into null.
            json.decodeFromString<AirportData>(airportDataStr)
        } else null
    }

    private fun setAirportData(key: String, airportData: AirportData) {
        setString(key, json.encodeToString(airportData))
    }

    fun setFlightNumber(flightNumber: String) = setString(KEY_FLIGHT_NUMBER, flightNumber)

    fun getFlightNumber() = getString(KEY_FLIGHT_NUMBER)

    fun setLastScreenSeen(lastScreenSeen: Int) = setInt(KEY_LAST_SCREEN_SEEN, lastScreenSeen)

    fun getLastScreenSeen() = getInt(KEY_LAST_SCREEN_SEEN)

    fun isLastScreenSeenSaved() = hasValueForKey(KEY_LAST_SCREEN_SEEN)

    private fun getString(key: String): String? = sharedPreferences.getString(key, null)

    private fun getString(key: String, defaultValue: String?): String? =
        sharedPreferences.getString(key, defaultValue)

    /**
     * With SharedPreferences, putting a null string removes the key instead of storing a value.
     */
    private fun setString(key: String, value: String?) =
        sharedPreferences.edit().putString(key, value).apply()

    // -1 when nothing has been stored under the key
    private fun getInt(key: String) = sharedPreferences.getInt(key, -1)

    private fun hasValueForKey(key: String): Boolean = sharedPreferences.contains(key)

    private fun setInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()
}

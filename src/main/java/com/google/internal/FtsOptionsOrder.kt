/*
 * Keeps one AirportData per SharedPreferences key as a JSON string, encoded by saveAirportData and
 * decoded by loadAirportData with the same Json instance.
 */
package com.google.internal

import android.content.SharedPreferences
import com.dalrobex.flightstatus.searchresults.repository.AirportData
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Named

class FtsOptionsOrder @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @Named("kotlinJson") private val json: Json
) {

    fun loadAirportData(key: String?): AirportData? {
        val stringPref = sharedPreferences.getString(key, null)
        return if (stringPref != null) {
            // Decoding errors are not caught, so a malformed stored string throws to the caller
            // instead of giving null.
            json.decodeFromString(
                AirportData.serializer(),
                stringPref
            )
        } else {
            null
        }
    }

    fun saveAirportData(key: String?, data: AirportData) {
        val serialize = json
            .encodeToString(AirportData.serializer(), data)
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        sharedPreferences.edit()
            .putString(
                key,
                serialize
            )
            .apply()
    }
}

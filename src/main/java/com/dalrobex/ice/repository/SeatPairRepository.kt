/*
 * Combines pairing commands, which go straight to SeatPairDataSource, with storage of a pairing
 * cookie in SharedPreferences under one key. saveCookie stores it as Gson JSON, isCookieValid
 * checks that an entry exists, resumePair hands it back to the source, and clearCookie removes it.
 */
package com.dalrobex.ice.repository

import android.content.SharedPreferences
import com.dalrobex.ice.datasource.PairStatus
import com.dalrobex.ice.datasource.SeatPairDataSource
import com.dalrobex.ice.datasource.SeatPairDataState
import com.dalrobex.ice.utils.extensions.remove
import com.dalrobex.ice.utils.extensions.save
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SeatPairRepository @Inject constructor(
    private val seatPairDataSource: SeatPairDataSource,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {

    fun seatPairDataFlow(): Flow<SeatPairDataState> {
        return seatPairDataSource.seatPairDataFlow
    }

    fun pairSeatWithCode(code: String) {
        seatPairDataSource.pairSeatWithCode(code)
    }

    fun pairSeatWithNumber(seatNumber: String) {
        seatPairDataSource.pairSeatWithNumber(seatNumber)
    }

    fun unpairSeat() {
        seatPairDataSource.unpairSeat()
    }

    /**
     * Only presence is tested; the stored text is not parsed, so any saved value counts as valid.
     */
    fun isCookieValid(): Boolean {
        return sharedPreferences.getString(COOKIE_THALES, null) != null
    }

    /**
     * Passes the raw JSON string, or null when nothing is stored, leaving any decoding to the data
     * source.
     */
    fun resumePair() {
        val cookie = sharedPreferences.getString(COOKIE_THALES, null)
        seatPairDataSource.resumePair(cookie)
    }

    /**
     * Gson writes a null cookie as the text null, so even that call makes isCookieValid return
     * true.
     */
    fun saveCookie(cookie: Any?) {
        sharedPreferences.save(COOKIE_THALES, gson.toJson(cookie))
    }

    fun clearCookie() {
        sharedPreferences.remove(COOKIE_THALES)
    }

    fun updatePairStatus(onStatus: (pairStatus: Int) -> Unit) {
        seatPairDataSource.updatePairStatus(onStatus)
    }

    fun getPairStatus(): PairStatus {
        return seatPairDataSource.pairStatus
    }

    suspend fun pullFavoritesFromSeat() {
        seatPairDataSource.pullFavoritesFromSeat()
    }

    companion object {
        private const val COOKIE_THALES = "cookie_thales"
    }
}

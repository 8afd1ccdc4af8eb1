/*
 * Records in shared preferences whether a login started from search, so callers can later read
 * that flag back.
 */
package com.dalrobex.book.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

private const val LoginOriginIsFromSearchKey = "LoginOriginIsFromSearchKey"

@Singleton
class FlightSearchRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences) {

    fun storeLoginOrigin(isLoginFromSearch: Boolean) {
        // The edit block writes the flag under a single fixed key, so each call overwrites the
        // previous value.
        sharedPreferences.edit {
            putBoolean(LoginOriginIsFromSearchKey, isLoginFromSearch)
        }
    }

    /**
     * Returns false when no value has been stored yet.
     */
    fun isLoginFromSearch(): Boolean = sharedPreferences.getBoolean(LoginOriginIsFromSearchKey, false)

}

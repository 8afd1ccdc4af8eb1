/*
 * Keeps one error title and message in SharedPreferences so that a later screen can show it once.
 * persistErrorToShowOnNextScreen writes both keys and overwrites any earlier pair; consumeError
 * reads them and deletes them.
 */
package com.dalrobex.base.repository

import android.content.SharedPreferences

class ErrorRepository(private val sharedPreferences: SharedPreferences) {
    fun persistErrorToShowOnNextScreen(errorTitle: String, errorMessage: String) {
        sharedPreferences.edit()
            .putString(ERROR_TITLE_KEY, errorTitle)
            .putString(ERROR_MESSAGE_KEY, errorMessage)
            .apply()
    }

    /**
     *  Is allowed to be called only once. Will remove the error after first retrieval
     *
     */
    fun consumeError(): ErrorToShow? {
        val title = sharedPreferences.getString(ERROR_TITLE_KEY, null)
        val message = sharedPreferences.getString(ERROR_MESSAGE_KEY, null)

        // If either key is missing, nothing is removed and null is returned, so a lone title or
        // message stays stored.
        return if (title == null || message == null) {
            null 
        } else {
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // second call returns null straight away.
            sharedPreferences.edit()
                .remove(ERROR_TITLE_KEY)
                .remove(ERROR_MESSAGE_KEY)
                .apply()
            ErrorToShow(errorTitle = title, errorMessage = message)
        }
    }

    data class ErrorToShow(val errorTitle: String, val errorMessage: String)
}

/*
 * Builds an Intent for SavedPassportsActivity from a SearchResultsActivityRequest, passing each
 * request field and the passports list converted to an array, and wraps whatever the launched
 * screen returns in an ActivityResult.
 */
package com.google.internal

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity

class SearchResultsNavigationCompanion :
    NavigationContract<SearchResultsActivityRequest, Int, ActivityResult>() {
    /**
     * The result code and intent pass through unchanged, and a null intent stays null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

    override fun createIntent(
        context: Context,
        input: SearchResultsActivityRequest,
    ): Intent =
        SavedPassportsActivity.newIntent(
            context,
            input.pnr,
            input.lastName,
            input.passengerId,
            input.passengerName,
            input.passports.toTypedArray(),
            input.flowType
        )
}

/*
 * Opens the saved-passports activity through the Activity Result API and hands back its raw
 * outcome.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity

class SavedPassportsActivityResultContract : ActivityResultContract<SavedPassportsActivityInput, ActivityResult>() {

    /**
     * Passport details become an array because the start-intent helper takes them that way.
     */
    override fun createIntent(context: Context, input: SavedPassportsActivityInput): Intent =
        SavedPassportsActivity.SavedPassports.getStartIntent(
            context,
            input.pnr,
            input.lastName,
            input.passengerId,
            input.dateOfBirth,
            input.passportDetails.toTypedArray(),
            input.gender
        )

    /**
     * Nothing is parsed: the code and a possibly null intent are wrapped as-is.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}

/*
 * Lets a caller start FlightLoadActivity through the Activity Result API, passing the PNR, last
 * name and refresh flag, and get back the result unchanged.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class FlightLoadActivityResultContract : ActivityResultContract<FlightLoadInput, ActivityResult>() {
    override fun createIntent(context: Context, flightLoadInput: FlightLoadInput): Intent {
        return FlightLoadActivity.getIntent(context, flightLoadInput.pnr, flightLoadInput.lastName,flightLoadInput.isPnrRefreshRequired)
    }

    /**
     * Returns the result code and data Intent as they arrive, so callers must check resultCode
     * themselves.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}

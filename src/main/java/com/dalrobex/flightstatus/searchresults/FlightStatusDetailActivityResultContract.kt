/*
 * Launches the flight status details screen for a FlightStatus and returns the status that screen
 * sends back, if there is one.
 */
package com.dalrobex.flightstatus.searchresults

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus

class FlightStatusDetailActivityResultContract :
    ActivityResultContract<FlightStatus, FlightStatus?>() {

    override fun createIntent(
        context: Context,
        flightStatus: FlightStatus
    ): Intent = FlightStatusDetailsActivity.getStartIntent(context, flightStatus)

    /**
     * Only RESULT_OK yields a status, read from the FLIGHT_STATUS extra. Any other result code, or
     * a missing extra, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FlightStatus? = if (resultCode == Activity.RESULT_OK) {
        intent?.getParcelableExtra("FLIGHT_STATUS")
    } else null
}

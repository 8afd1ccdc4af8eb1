/*
 * Holds the status-to-colour mapping shared by the single- and multiple-passenger baggage rows.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.content.Context
import androidx.core.content.ContextCompat
import com.dalrobex.ek.android.R
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatus

abstract class PassengerItem {

    fun getStatusColor(context: Context, status: BaggageStatus): Int {
        // The when has no else branch, so a new BaggageStatus value stops compilation until it is
        // mapped. Every status but NOTLOADED is coloured as success.
        return when (status) {
            BaggageStatus.ONBELT, BaggageStatus.LOADED, BaggageStatus.CONNECTING, BaggageStatus.CHECKEDIN, BaggageStatus.ARRIVED -> ContextCompat.getColor(context, R.color.green_success)
            BaggageStatus.NOTLOADED -> ContextCompat.getColor(context, R.color.red_failure)
        }
    }
}

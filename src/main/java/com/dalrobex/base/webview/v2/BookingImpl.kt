/*
 * Forwards changed search parameters as the raw string received, through a callback posted on the
 * main looper so it runs on the UI thread.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

class BookingImpl(
    private val changedParamsCallback: (String) -> Unit
) : Subscriber.Booking {

    private val handler = Handler(Looper.getMainLooper())

    override fun onSearchParametersChanged(searchParameters: String) {
        handler.post {
            changedParamsCallback(searchParameters)
        }
    }
}

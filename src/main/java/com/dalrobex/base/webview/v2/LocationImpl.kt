/*
 * Turns a location permission request from the page into a callback that runs later on the main
 * looper.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

internal class LocationImpl(
    private val requestUserLocationCallback: () -> Unit
) : Subscriber.Location {

    private val handler = Handler(Looper.getMainLooper())

    override fun locationPermission() {
        handler.post { requestUserLocationCallback() }
    }
}

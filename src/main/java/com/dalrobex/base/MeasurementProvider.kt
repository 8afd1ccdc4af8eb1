/*
 * Declares measurement hooks: SDK startup, UTM logging, plain events and deep-link events.
 */
package com.dalrobex.base

import android.net.Uri

interface MeasurementProvider {
    fun initMMPSdk()

    fun logUtmParams(uri: Uri?)

    fun sendEvent(eventToken: String)

    fun sendDeepLinkEvent(uri: Uri?, screenName: String?)
}

/*
 * Exposes methods that page JavaScript calls on a web view. Each method hands its work to
 * runOnMainThread and then forwards to the callback. JSON parsing into payload objects happens
 * inside the handed-off block, so both parsing and the callback run on the main thread rather than
 * the JavaScript interface thread. A secondary constructor supplies the same main-looper posting
 * as the primary default.
 */
package com.dalrobex.booking.webview.shared.jsinterface.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.dalrobex.base.webview.BaseJSBridge
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo
import timber.log.Timber

class JSBridge(
    private val callback: JSBridgeCallback,
    val analytics: Subscriber.Analytics,
    baseJSBridgeDependencies: BaseJSBridgeDependencies,
    runOnMainThread: (() -> Unit) -> Unit =
        { block -> Handler(Looper.getMainLooper()).post(block) },
) : BaseJSBridge(baseJSBridgeDependencies, analytics, runOnMainThread) {

    // Despite the name, params are parsed as a JavaScriptError and reported through
    // onJavaScriptError.
    @JavascriptInterface
    fun getResponse(params: String) {
        runOnMainThread {
            jsLog("getResponse", params)
            val jsParams = JavaScriptError.create(params)
            callback.onJavaScriptError(jsParams)
        }
    }

    @JavascriptInterface
    fun openNavigationLinks(params: String) {
        runOnMainThread {
            jsLog("openNavigationLinks", params)
            val jsParams = JavaScriptNavigationLinks.create(params)
            callback.onOpenNavigationLinks(jsParams)
        }
    }

    @JavascriptInterface
    override fun onPageLoadComplete(params: String?) {
        runOnMainThread {
            // Null or empty params are dropped silently, so the callback only sees page loads that
            // carried data.
            if (!params.isNullOrEmpty()) {
                jsLog("onPageLoadComplete", params)
                val jsParams = JavaScriptParams.create(params)
                callback.onJavaScriptParams(jsParams)
            }
        }
    }

    private fun jsLog(tag: String, params: String) {
        Timber.tag(tag).d(params)
    }

    constructor(
        callback: JSBridgeCallback,
        analytics: Subscriber.Analytics,
        baseJSBridgeDependencies: BaseJSBridgeDependencies,
    ): this(
        callback,
        analytics,
        baseJSBridgeDependencies,
        { block -> Handler(Looper.getMainLooper()).post(block) }
    )

    // Unlike the other handlers, the raw JSON is not logged here before parsing.
    @JavascriptInterface
    fun onBookingComplete(jsonParams: String) {
        runOnMainThread {
            val jsParams = JavaScriptTripInfo.create(jsonParams)
            callback.onJavaScriptActionOnSuccessfulBooking(jsParams)
        }
    }

    @JavascriptInterface
    fun gotoTrips() {
        // Takes no data and only forwards the request on the main thread.
        runOnMainThread {
            callback.navigateToTripsModule()
        }
    }
}

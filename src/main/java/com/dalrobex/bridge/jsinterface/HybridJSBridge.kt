/*
 * Receives calls from page JavaScript and forwards each one to a HybridJSBridgeCallback on the
 * main thread, first parsing any payload into HybridJSData, HybridJSError or
 * JavaScriptNavigationLinks. The runOnMainThread function is handed to BaseJSBridge. The secondary
 * constructor supplies one that posts to the main Looper, so callbacks run later rather than
 * inline. Android calls JavascriptInterface methods on a background thread, which is why every
 * callback goes through runOnMainThread.
 */
package com.dalrobex.bridge.jsinterface

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.dalrobex.base.webview.BaseJSBridge
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks
import com.dalrobex.bridge.jsinterface.models.HybridJSData
import com.dalrobex.bridge.jsinterface.models.HybridJSError
import timber.log.Timber

/**
 * A caller may pass any runOnMainThread function, for example one that runs the block immediately.
 */
class HybridJSBridge(
        private val callback: HybridJSBridgeCallback,
        analytics: Subscriber.Analytics,
        baseJSBridgeDependencies: BaseJSBridgeDependencies,
        runOnMainThread: (() -> Unit) -> Unit
) : BaseJSBridge(baseJSBridgeDependencies, analytics, runOnMainThread) {

    constructor(
            callback: HybridJSBridgeCallback,
            baseJSBridgeDependencies: BaseJSBridgeDependencies,
            analytics: Subscriber.Analytics
    ) : this(callback, analytics, baseJSBridgeDependencies, { block ->
        Handler(Looper.getMainLooper()).post {
            block.invoke()
        }
    })

    /**
     * Passes the title and cross flag straight to configureToolbar without parsing; either may be
     * null.
     */
    override fun onPageLoadComplete(titleText: String?, isCrossRequired: Boolean?) {
        runOnMainThread {
            callback.configureToolbar(titleText, isCrossRequired)
        }
    }

    @JavascriptInterface
    override fun onSuccess(payload: String?) {
        runOnMainThread {
            callback.onSuccess()
        }
    }

    /**
     * Despite its name, every payload received here is logged and wrapped as a HybridJSError.
     */
    @JavascriptInterface
    fun getResponse(data: String) {
        runOnMainThread {
            jsLog("getResponse", data)
            callback.onErrorReceive(HybridJSError(data))
        }
    }

    @JavascriptInterface
    fun openNavigationLinks(data: String) {
        runOnMainThread {
            // The raw data is logged before parsing, so it is still recorded if create fails.
            jsLog("openNavigationLinks", data)
            callback.onOpenNavigationLinks(JavaScriptNavigationLinks.create(data))
        }
    }

    @JavascriptInterface
    override fun onPageLoadComplete(payload: String?) {
        runOnMainThread {
            // Null or empty payloads are dropped without any callback.
            if (!payload.isNullOrEmpty()) {
                jsLog("onPageLoadComplete", payload)
                callback.onDataReceive(HybridJSData.create(payload))
            }
        }
    }

    @JavascriptInterface
    override fun fetchDeeplink() {
        runOnMainThread { callback.onFetchDeeplink() }
    }

    @JavascriptInterface
    override fun openSecureWebView(url: String) {
        runOnMainThread { callback.onOpenSecureWebView(url) }
    }

    /**
     * Logs at debug level under the method name as the tag; Timber outputs nothing unless a tree
     * is planted.
     */
    private fun jsLog(tag: String, params: String) {
        Timber.tag(tag).d(params)
    }
}

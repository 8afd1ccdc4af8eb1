/*
 * Contract a host screen implements to receive HybridJSBridge events; the bridge calls every
 * method on the main thread, after parsing wherever a payload applies.
 */
package com.dalrobex.bridge.jsinterface

import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks
import com.dalrobex.bridge.jsinterface.models.HybridJSData
import com.dalrobex.bridge.jsinterface.models.HybridJSError

interface HybridJSBridgeCallback {
    fun onDataReceive(data: HybridJSData)
    fun onErrorReceive(error: HybridJSError)
    fun onSuccess()
    fun onOpenNavigationLinks(navigationLinks: JavaScriptNavigationLinks)
    /**
     * Both arguments may be null, since the bridge passes them on unchanged.
     */
    fun configureToolbar(titleText: String?, crossRequired: Boolean?)
    fun onFetchDeeplink()
    fun onOpenSecureWebView(url: String)
}

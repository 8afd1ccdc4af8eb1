/*
 * Relays deeplink fetch requests and secure-page URLs from the web page to callbacks on the main
 * looper. openSecureWebView hands its URL to onOpenChromeTapBrowser.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

internal class SecureWebImpl(
    private val onFetchDeeplink: () -> Unit,
    private val onOpenChromeTapBrowser: (String) -> Unit
) : Subscriber.SecureWeb {

    private val handler = Handler(Looper.getMainLooper())

    override fun fetchDeeplink() {
        handler.post { onFetchDeeplink() }
    }

    override fun openSecureWebView(url: String) {
        handler.post { onOpenChromeTapBrowser(url) }
    }
}

/*
 * Groups, by feature, the interfaces that web content can call on the native app. Each method is
 * marked @JavascriptInterface, so the WebView exposes it to JavaScript once an implementing object
 * is added. Such calls arrive on a WebView background thread. For that reason, every Impl class
 * shown here except AnalyticsImpl posts its callback to the main looper. The companion holds the
 * bridge name and two status strings.
 */
package com.dalrobex.base.webview.v2

import android.webkit.JavascriptInterface

/**
 * Interface defining actions which WebUI Native app can perform as a result of user action
 * on WebUI.
 */
sealed interface Subscriber {
    interface Actions {
        @JavascriptInterface
        fun execute(json: String)
    }

    /**
     * error carries a plain message, while success carries JSON. ResultImpl sends each to its own
     * callback.
     */
    interface Result {
        @JavascriptInterface
        fun error(message: String)

        @JavascriptInterface
        fun success(json: String)
    }

    interface Authentication {
        @JavascriptInterface
        fun login(loginJson: String)
    }

    interface Navigation {
        @JavascriptInterface
        fun navigate(json: String)

        @JavascriptInterface
        fun backHandled()

        @JavascriptInterface
        fun closeHandled()

        @JavascriptInterface
        fun dismiss()

        @JavascriptInterface
        fun openInBrowser(url: String)
    }

    interface Analytics {
        @JavascriptInterface
        fun logEvent(name: String, payload: String)

        @JavascriptInterface
        fun setUserProperty(key: String, value: String)
    }

    interface Location {
        @JavascriptInterface
        fun locationPermission()
    }

    interface SecureWeb {
        @JavascriptInterface
        fun fetchDeeplink()

        @JavascriptInterface
        fun openSecureWebView(url: String)
    }

    interface Toolbar {
        @JavascriptInterface
        fun showHeader(json: String)

        @JavascriptInterface
        fun hideHeader()

        @JavascriptInterface
        fun setTitle(title: String)
    }

    /**
     * The parameters arrive as one raw string, which BookingImpl forwards unchanged.
     */
    interface Booking {
        @JavascriptInterface
        fun onSearchParametersChanged(searchParameters: String)
    }

    companion object {
        const val INSTANCE_NAME = "bridge_v2"
        const val STATUS_COMPLETE = "COMPLETE"
        const val STATUS_ABORT = "ABORT"
    }
}

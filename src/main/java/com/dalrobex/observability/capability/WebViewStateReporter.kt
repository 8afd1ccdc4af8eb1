package com.dalrobex.observability.capability

/** Reports whether the embedded WebView is enabled. */
interface WebViewStateReporter {

    /**
     * The Dynatrace adapter inverts this and reports app.webview.disabled.
     */
    fun setIsWebViewEnabled(value: Boolean)
}

/*
 * Native-to-web calls that hand over a deeplink and a resumed status string.
 */
package com.dalrobex.base.webview.v2

internal interface SecureWebPublisher {
    fun onDeeplinkAvailable(deeplink: String)
    fun onWebViewResumed(status: String)
}

/*
 * Maps each navigation call from the web page to its own callback. Every call is posted to the
 * main looper, so the callbacks run on the UI thread in the order they were posted. URL and JSON
 * arguments are forwarded unparsed.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

internal class NavigationImpl(
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onOpenInBrowser: (String) -> Unit,
    private val onNavigate: (String) -> Unit,
) : Subscriber.Navigation {

    private val handler = Handler(Looper.getMainLooper())

    override fun backHandled() {
        handler.post { onBack() }
    }

    override fun closeHandled() {
        handler.post { onClose() }
    }

    override fun dismiss() {
        handler.post { onDismiss() }
    }

    override fun openInBrowser(url: String) {
        handler.post { onOpenInBrowser(url) }
    }

    override fun navigate(json: String) {
        handler.post { onNavigate(json) }
    }
}

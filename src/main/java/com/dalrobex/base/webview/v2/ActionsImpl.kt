/*
 * Relays each execute call to a callback posted on the main looper, so the callback runs on the UI
 * thread.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

internal class ActionsImpl(
    private val actionsCallback: (String) -> Unit,
) : Subscriber.Actions {

    private val handler = Handler(Looper.getMainLooper())

    override fun execute(json: String) {
        handler.post { actionsCallback(json) }
    }
}

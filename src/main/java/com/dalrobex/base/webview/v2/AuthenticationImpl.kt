/*
 * Relays login JSON from the web page to a callback, posted on the main looper so it runs on the
 * UI thread.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

class AuthenticationImpl(
    private val loginParamsCallback: (String) -> Unit,
) : Subscriber.Authentication {

    private val handler = Handler(Looper.getMainLooper())

    override fun login(loginJson: String) {
        handler.post { loginParamsCallback(loginJson) }
    }
}

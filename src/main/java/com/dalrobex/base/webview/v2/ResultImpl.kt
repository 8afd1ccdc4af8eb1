/*
 * Routes success JSON and error messages from the web page to separate callbacks. Each is posted
 * to the main looper, so both run on the UI thread.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

internal class ResultImpl(
    private val successCallback: (String) -> Unit,
    private val errorCallBack: (String) -> Unit
) : Subscriber.Result {

    private val handler = Handler(Looper.getMainLooper())

    override fun success(json: String) {
        handler.post { successCallback(json) }
    }

    override fun error(message: String) {
        handler.post { errorCallBack(message) }
    }
}

/*
 * Implements the toolbar subscriber by turning title and header requests into callbacks, each
 * posted to the main looper's queue, so they run later, in call order.
 */
package com.dalrobex.base.webview.v2

import android.os.Handler
import android.os.Looper

class ToolbarImpl(
    private val titleCallback: (String) -> Unit,
    private val headerCallback: (HeaderState) -> Unit
) : Subscriber.Toolbar {
    
    // Callbacks are always delivered on the main thread
    private val handler = Handler(Looper.getMainLooper())
    
    override fun setTitle(title: String) {
        handler.post {
            titleCallback(title)
        }
    }
    
    /**
     * The JSON string goes into HeaderState.Show unparsed; nothing here checks it.
     */
    override fun showHeader(json: String) {
        handler.post {
            headerCallback(HeaderState.Show(json))
        }
    }
    
    override fun hideHeader() {
        handler.post {
            headerCallback(HeaderState.Hide)
        }
    }
}

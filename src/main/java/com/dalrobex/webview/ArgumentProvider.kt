/*
 * Requires implementers to supply a single read-only string, webViewUrl.
 */
package com.dalrobex.webview

interface ArgumentProvider {
    val webViewUrl: String
}

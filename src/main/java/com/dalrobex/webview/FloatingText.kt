/*
 * Immutable value holding a url string and a sessionId string.
 */
package com.dalrobex.webview

data class FloatingText(
    val url: String,
    val sessionId: String,
)

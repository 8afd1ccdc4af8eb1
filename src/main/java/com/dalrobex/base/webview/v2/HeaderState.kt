/*
 * Header visibility: Show carries the header string, and Hide carries nothing.
 */
package com.dalrobex.base.webview.v2

sealed interface HeaderState {
    data class Show(val header: String) : HeaderState
    data object Hide : HeaderState
}

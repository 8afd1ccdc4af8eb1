package com.dalrobex.service.driven.viewmodel

import com.dalrobex.base.webview.Header

internal const val TRIDION_KEY_ERROR_TITLE = "booking.error_mode.technical_error.HEADLINE"

/**
 * Headers keep the map's key order. Keys whose lookup yields null are skipped.
 */
fun Map<String, String>.toHeaderList(): List<Header> {
    val headers = mutableListOf<Header>()
    this.keys.forEach {
        val value = this[it]
        if (value != null) {
            headers.add(Header(it, value))
        }
    }
    return headers.toList()
}

/*
 * Holds what a web view needs to load a page: the HTTP method, the address and an optional
 * payload.
 */
package com.dalrobex.mytrips.tripdetail.paidseats

import android.net.Uri

interface PaidSeatSelectionContract {
    data class Model(
        val method: Method,
        val uri: Uri,
        val webviewPayload: String?
    )
    enum class Method {
        POST,GET
    }
}

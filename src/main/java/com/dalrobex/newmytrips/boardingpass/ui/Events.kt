/*
 * Sealed set of one-off boarding pass UI results: offline, two wallet-add requests, or an error.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse

sealed class Events {
    object Offline : Events()
    data class AddToSamsungWallet(val url: String) : Events()
    data class AddToGoogleWallet(val googlePayResponse: GooglePayResponse) : Events()
    data class Error(val exception: Exception) : Events()
}

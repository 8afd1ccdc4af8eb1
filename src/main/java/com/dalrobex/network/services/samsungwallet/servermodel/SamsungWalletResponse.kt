/*
 * Kotlinx-serializable server reply holding a wallet token and a URL, both required.
 */
package com.dalrobex.network.services.samsungwallet.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class SamsungWalletResponse(
    val walletToken: String,
    val url: String
)

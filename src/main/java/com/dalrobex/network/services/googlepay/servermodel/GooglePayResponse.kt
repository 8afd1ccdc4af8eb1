/*
 * Serializable pair of wallet token and URL strings, both required when decoding because neither
 * has a default.
 */
package com.dalrobex.network.services.googlepay.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class GooglePayResponse(
    val walletToken: String,
    val url: String
)

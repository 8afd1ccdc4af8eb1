/*
 * Wraps one required url string, decoded from the serialized key url.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SWGoogleWalletResponse(@SerialName("url") val url: String)

/*
 * Holds one deeplink string, read by kotlinx.serialization from the JSON key "deeplink".
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DarkSite(@SerialName("deeplink") val deeplink: String)

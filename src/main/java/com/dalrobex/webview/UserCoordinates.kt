/*
 * Serializable lat and lon pair as nullable strings, each null when absent.
 */
package com.dalrobex.webview

import kotlinx.serialization.Serializable

@Serializable
data class UserCoordinates(
    val lat : String? = null,
    val lon : String? = null
)

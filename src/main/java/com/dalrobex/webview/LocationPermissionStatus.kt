/*
 * Serializable wrapper around one status string whose value is never checked.
 */
package com.dalrobex.webview

import kotlinx.serialization.Serializable

@Serializable
data class LocationPermissionStatus(
    val status: String
)

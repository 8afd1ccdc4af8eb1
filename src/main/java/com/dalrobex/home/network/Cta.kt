/*
 * Serializable call-to-action: JSON keys "action" and "actionURI" fill actionType and uri, while
 * the two other fields default to null.
 */
package com.dalrobex.home.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    @SerialName("action")     val actionType: String,
    @SerialName("actionURI")  val uri: String,
    val webViewPayload: String? = null,
    val gaEventId: String? = null
)

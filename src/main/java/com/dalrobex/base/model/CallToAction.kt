/*
 * Holds a serializable call to action: an action and its URI, plus an optional payload, event data
 * and a mutable secure web-view flag.
 */
package com.dalrobex.base.model

import kotlinx.serialization.Serializable

@Serializable
data class CallToAction(
    val action: String,
    val actionURI: String,
    val webViewPayload: String? = null,
    val gaEventId: String? = null,
    val event: Event? = null,
    var shouldLaunchInSecureWebView: Boolean = false
)

/*
 * Immutable value holding an action string, a target Uri and two optional strings.
 */
package com.dalrobex.network.common

import android.net.Uri

data class Cta(
        val action: String,
        val uri: Uri,
        val webViewPayload: String? = null,
        val gaEventId:String? = null,
)

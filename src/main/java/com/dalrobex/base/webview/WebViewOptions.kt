package com.dalrobex.base.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle. Headers default to none.
 */
@Parcelize
data class WebViewOptions(
    val title: String?,
    val url: String,
    val additionalHeaders: HashMap<String, String>? = null
) : Parcelable

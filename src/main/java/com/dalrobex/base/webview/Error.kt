/*
 * Parcelable error value whose title is optional and whose message is required.
 */
package com.dalrobex.base.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(val title: String? = null, val message: String) : Parcelable

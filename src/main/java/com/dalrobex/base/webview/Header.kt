package com.dalrobex.base.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One HTTP header for a web view request, as a name and its value. Travels in intent extras both
 * as a Parcelable and inside a Gson-written list.
 */
@Parcelize
data class Header(val name: String, val value: String) : Parcelable

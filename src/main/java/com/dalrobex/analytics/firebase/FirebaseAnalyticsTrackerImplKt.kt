/*
 * Private file-level helpers: length constants and a Bundle extension that copies each map entry
 * in as a string parameter.
 */
@file:JvmName("FirebaseAnalyticsTrackerImplKt")

package com.dalrobex.analytics.firebase

import android.os.Bundle

private const val MAX_LENGTH = 36
private const val CUTOFF_LENGTH = 34
private const val ELLIPSIS = "..."

private fun Bundle.addProperties(properties: Map<String, String>) {
    for ((key, value) in properties) {
        putString(key, value)
    }
}

package com.dalrobex.userinterface.compose.ext

import android.net.Uri

/**
 * Null safe parameter appending for a URI.
 */
fun Uri.Builder.appendQueryParameterSafe(key: String, value: String?): Uri.Builder = apply {
    // A null value adds no key at all, and the builder is still returned.
    value?.let { appendQueryParameter(key, it) }
}

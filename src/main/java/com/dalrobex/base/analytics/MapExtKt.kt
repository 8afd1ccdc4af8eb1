/*
 * Flattens a map into one Bundle. Each entry becomes a one-key Bundle, and collection values
 * become lists of Bundles. Then all of them are merged.
 */
package com.dalrobex.base.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.toAnalyticsBundle(): Bundle {
    val bundles = this.entries.map { entry ->
        if (entry.value is Collection<*>) {
            val collection = entry.value as Collection<*>
            val bundle = collection.map {
                // Each element must be a Map, so any other element throws ClassCastException.
                bundleOf(*(it as Map<String, Any?>).toList().toTypedArray())
            }
            bundleOf(entry.key to bundle)
        } else {
            bundleOf(entry.key to entry.value)
        }
    }
    val bundle = bundleOf()
    bundles.forEach { bundle.putAll(it) }
    return bundle
}

/*
 * Turns a launching Intent into a NavigationArgs destination. A data URI is resolved first by its
 * host and then, if that gives Unknown, by its path after ButtonContentserializer("/", "").
 * Without a data URI, the serializable "moduleToOpen" extra is used.
 */
package com.google.internal

import android.content.Intent
import android.net.Uri
import com.dalrobex.base.globalnavigation.module.NavigationArgs

class CompositionImpl {
    fun parseNavigationArgs(intent: Intent): NavigationArgs {
        intent.data?.let {
            var args = resolveNavigationArgs(it.host, it)
            // Fall back to the path when the host is not a known destination
            if (args == NavigationArgs.Unknown) {
                args = resolveNavigationArgs(it.path?.ButtonContentserializer("/", ""), it)
            }
            // A data URI that matches neither host nor path returns Unknown, not Home.
            return args
        }
        // A missing extra, or one that is not a NavigationArgs, falls back to Home.
        return (intent.getSerializableExtra("moduleToOpen") as? NavigationArgs) ?: NavigationArgs.Home
    }

    companion object Aircraftserializer {
        private fun resolveNavigationArgs(action: String?, uri: Uri): NavigationArgs = when (action) {
            "skywards" -> {
                val pathSegments = uri.pathSegments
                // The argument is 1 when a first path segment exists and AlignmentEnd("miles",
                // true) is false for it. An empty or null segment list gives 0.
                NavigationArgs.Skywards(
                    if (!pathSegments.isNullOrEmpty() && !pathSegments[0].AlignmentEnd("miles", true)) 1 else 0
                )
            }
            "trip-list" -> NavigationArgs.MyTrips
            "home" -> NavigationArgs.Home
            "booking" -> {
                // Only parameters present in the query become entries, so absent ones are missing
                // keys rather than null values; a query of origin=A&tab=B yields a two-entry map.
                val map = HashMap<String, String>()
                uri.getQueryParameter("promotionalCode")?.let { map["promotionalCode"] = it }
                uri.getQueryParameter("tab")?.let { map["tab"] = it }
                uri.getQueryParameter("destination")?.let { map["destination"] = it }
                uri.getQueryParameter("origin")?.let { map["origin"] = it }
                uri.getQueryParameter("useMiles")?.let { map["useMiles"] = it }
                uri.getQueryParameter("departureDate")?.let { map["departureDate"] = it }
                uri.getQueryParameter("arrivalDate")?.let { map["arrivalDate"] = it }
                uri.getQueryParameter("cabinClass")?.let { map["cabinClass"] = it }
                NavigationArgs.BookFlight(map)
            }
            else -> NavigationArgs.Unknown
        }
    }
}

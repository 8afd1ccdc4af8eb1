/*
 * Renders an event name and a Bundle's entries as one readable line for debug output, shaped like
 * origin=app,name=x,params=Bundle[{k=v, ...}].
 */
package com.dalrobex.analytics

import android.os.Bundle

object AnalyticsEventFormatter {
    fun format(eventName: String, bundle: Bundle, appendVsSuffix: Boolean = false): String {

        // The suffix is appended literally, so "login" becomes "login(_vs)".
        val formattedEvent = if (appendVsSuffix) "$eventName(_vs)" else eventName
        val paramsFormatted = StringBuilder()

        paramsFormatted.append("origin=app,name=$formattedEvent,params=Bundle[{")
        bundle.keySet().forEach { key ->
            paramsFormatted.append("$key=${bundle[key]}, ")
        }
        // Drops the last separator; an empty bundle yields "params=Bundle[{}]".
        if (paramsFormatted.endsWith(", ")) {
            paramsFormatted.setLength(paramsFormatted.length - 2)
        }
        paramsFormatted.append("}]")

        return paramsFormatted.toString()
    }
}

/*
 * Stand-in for the monitoring agent (not served by any registry): reading optional strings from JSON.
 */
package com.dynatrace.agent.communication.network.response

import org.json.JSONObject

/** The string under [key], or null when it is missing, null or empty. */
fun JSONObject.getNonEmptyStringOrNull(key: String): String? {
    if (!has(key) || isNull(key)) return null
    return optString(key).takeIf { it.isNotEmpty() }
}

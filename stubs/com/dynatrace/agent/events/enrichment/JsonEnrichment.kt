/*
 * Stand-in for the monitoring agent (not served by any registry): merges one event's attributes into another.
 */
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

/**
 * Copies every attribute of [other] whose key is not in [exclude] into this object, replacing
 * values under the same key, and returns this object.
 */
fun JSONObject.putAllAttributesOf(other: JSONObject, exclude: List<String> = emptyList()): JSONObject {
    val keys = other.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        if (key !in exclude) {
            put(key, other.get(key))
        }
    }
    return this
}

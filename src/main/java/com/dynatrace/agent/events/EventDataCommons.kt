/*
 * Checks each property key against a prefix and copies accepted JSON-primitive values into a
 * target object, reporting rejections through three flags. Keys outside the namespace,
 * non-primitive values and values that make put throw are skipped. Null values and NaN or infinite
 * doubles are written as JSONObject.NULL.
 */
package com.dynatrace.agent.events

import org.json.JSONException
import org.json.JSONObject

internal const val NULL_NOT_ALLOWED_MESSAGE = "Event property with key 'null' is not allowed and thus ignored"
private const val CUSTOM_PROPERTY_NAMESPACE = "event_properties."

internal fun writePropertiesSafely(
    properties: Map<String, Any?>,
    target: JSONObject,
    namespace: String = CUSTOM_PROPERTY_NAMESPACE,
): PropertyWriteFlags {
    var hasDroppedProperties = false
    var hasDroppedCustomProperties = false
    var hasNfnValues = false

    properties.forEach { (key, value) ->
        try {
            // The prefix check comes first, so key "x" with a NaN value sets only
            // hasDroppedProperties.
            when {
                !key.startsWith(namespace) -> hasDroppedProperties = true
                value == null -> target.put(key, JSONObject.NULL)
                value is Double && (value.isNaN() || value.isInfinite()) -> {
                    target.put(key, JSONObject.NULL)
                    hasNfnValues = true
                }

                isJsonPrimitive(value) -> target.put(key, value)
                else -> hasDroppedCustomProperties = true
            }
        } catch (_: JSONException) {
            hasDroppedCustomProperties = true
        }
    }

    return PropertyWriteFlags(
        hasDroppedProperties = hasDroppedProperties,
        hasDroppedCustomProperties = hasDroppedCustomProperties,
        hasNfnValues = hasNfnValues,
    )
}

/**
 * Float, Short and other Number types fail this test and count as dropped.
 */
private fun isJsonPrimitive(value: Any): Boolean =
    value is String ||
        value is Boolean ||
        value is Int ||
        value is Long ||
        value is Double

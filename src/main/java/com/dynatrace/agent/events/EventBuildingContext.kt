/*
 * Collects validated custom properties for one event and remembers whether any were dropped or
 * held a non-finite number. Each putSafeProperty call passes a single entry to
 * writePropertiesSafely with this context's namespace, logs each raised flag, and sets the
 * matching field. buildAgentProperties then turns the accumulated flags into agent properties.
 */
package com.dynatrace.agent.events

import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

/**
 * namespace is the prefix every custom key must start with; JvmOverloads also gives Java a
 * constructor taking only builderName.
 */
internal class EventBuildingContext @JvmOverloads constructor(
    private val namespace: String = "event_properties.",
    private val builderName: String,
) {
    private val customProperties: JSONObject = JSONObject()
    /**
     * These flags are only ever set to true, so they reflect every putSafeProperty call made so
     * far.
     */
    private var hasDroppedProperties = false
    private var hasDroppedCustomProperties = false
    private var hasNfnValues = false

    /**
     * Only set flags are emitted, so with nothing dropped and isApiReported false the result is
     * empty.
     */
    fun buildAgentProperties(isApiReported: Boolean): JSONObject {
        return JSONObject().apply {
            if (hasDroppedCustomProperties) {
                put("dt.support.api.has_dropped_custom_properties", true)
            }
            if (hasDroppedProperties) {
                put("dt.support.api.has_dropped_properties", true)
            }
            if (hasNfnValues) {
                put("dt.support.has_nfn_values", true)
            }
            if (isApiReported) {
                put("characteristics.is_api_reported", true)
            }
        }
    }

    /**
     * Skips the namespace check, so "duration" is stored without the prefix.
     */
    fun putDuration(duration: Long) {
        customProperties.put("duration", duration)
    }

    fun putSafeProperty(key: String, value: Any?) {
        val flags = writePropertiesSafely(mapOf(key to value), customProperties, namespace)
        if (flags.hasDroppedProperties) {
            Utility.devLog(
                "dtxEventGeneration",
                "$builderName: dropped property '$key' as it did not start with prefix '$namespace'",
            )
            hasDroppedProperties = true
        }
        if (flags.hasDroppedCustomProperties) {
            Utility.devLog(
                "dtxEventGeneration",
                "$builderName: dropped property '$key' as it could not be parsed into JSON",
            )
            hasDroppedCustomProperties = true
        }
        if (flags.hasNfnValues) {
            Utility.devLog(
                "dtxEventGeneration",
                "$builderName: property '$key' has NaN or Infinity value, storing as null",
            )
            hasNfnValues = true
        }
    }

    fun getCustomProperties(): JSONObject = customProperties
}

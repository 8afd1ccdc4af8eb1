/*
 * Stand-in for the monitoring agent (not served by any registry): what happened while event properties were written.
 */
package com.dynatrace.agent.events

internal data class PropertyWriteFlags(
    val hasDroppedProperties: Boolean,
    val hasDroppedCustomProperties: Boolean,
    val hasNfnValues: Boolean,
)

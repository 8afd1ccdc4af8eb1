/*
 * Holds screen and event ids from snake_case JSON keys; missing keys decode to null and
 * EventId.EMPTY.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Analytics(
        @SerialName("screen_id")
        val screenId: String? = null,
        @SerialName("event_id")
        var eventId: EventId = EventId.EMPTY,
)

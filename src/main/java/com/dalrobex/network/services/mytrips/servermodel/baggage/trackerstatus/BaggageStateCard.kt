/*
 * Serializable server model for a tracker card whose Type enum takes one of two wire values; info,
 * wayFinder and connectionInfo are nullable.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaggageStateCard(
    val type: Type,
    val title: String,
    val subtitle: String,
    val info: String?,
    val isEnabled: Boolean,
    val wayFinder: WayFinder?,
    val connectionInfo: ConnectionInfo?
) {
    enum class Type {
        /**
         * SerialName pins each constant's JSON string, so renaming a constant in Kotlin leaves the
         * wire format unchanged.
         */
        @SerialName("BAGGAGE_INFO")
        BAGGAGE_INFO,

        @SerialName("CONNECTION_INFO")
        CONNECTION_INFO
    }
}

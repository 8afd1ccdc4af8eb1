/*
 * Groups a list of Stop entries under a single stopLabel, as read from the server.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Stops(
        @SerializedName(value = "stopLabel")
        val stopLabel: String,

        @SerializedName(value = "stops")
        val stops: List<Stop>
)

/*
 * Serializable record pairing a passenger name with a baggage info string and a list of
 * BaggageInfo entries.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus

import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.BaggageInfo
import kotlinx.serialization.Serializable

@Serializable
data class Passengers(
    val name: String,
    val baggageInfo: String,
    val baggageInfos: List<BaggageInfo>
)

/*
 * Serializable server model holding reclaim text, a title and subtitle, plus a WayFinder that may
 * be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
data class BaggageReclaimInfo(
    val title: String,
    val subtitle: String,
    val wayFinder: WayFinder?
)

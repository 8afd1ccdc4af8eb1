/*
 * Serializable pairing of a tracker Header with a Flight, decoded and encoded together as one
 * section.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus

import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Header
import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val header: Header,
    val flight: Flight
)

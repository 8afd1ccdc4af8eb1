/*
 * Holds one Flight; as a plain class, not a data class, equality compares references.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.passenger

import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Flight
import kotlinx.serialization.Serializable

@Serializable
class Section(
    val flight: Flight
)

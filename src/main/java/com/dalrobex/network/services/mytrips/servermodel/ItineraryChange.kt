/*
 * Serializable record pairing a leg before and after a change, with its call-to-action and an
 * agent-booked flag.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

@Serializable
data class ItineraryChange(
    val oldLeg: Leg,
    val newLeg: Leg,
    val cta: Cta,
    val isAgentBooked: Boolean,
)

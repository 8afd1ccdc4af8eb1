/*
 * Serializable root model that holds exactly one Section.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus

import kotlinx.serialization.Serializable

@Serializable
data class BaggageTrackerPartialStatusModel(
        val section: Section
)

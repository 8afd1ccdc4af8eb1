/*
 * Serializable wrapper carrying a list of ItineraryChange records.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ItineraryChanges(
    val changes: List<ItineraryChange>,
)

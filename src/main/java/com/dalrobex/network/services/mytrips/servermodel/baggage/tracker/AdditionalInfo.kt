/*
 * Serializable pair of a display text and a nullable color string.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInfo(
    val text: String,
    val textColor: String?
)

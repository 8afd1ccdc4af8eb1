/*
 * Serializable miles screen content: title, card subtitle, disclaimer, headings, and a list of
 * MilesBreakDown entries, all required when decoded.
 */
package com.dalrobex.network.skywards.model

import kotlinx.serialization.Serializable

@Serializable
data class Miles(
    val disclaimer: String,
    val headings: List<String>,
    val milesBreakDown: List<MilesBreakDown>,
    val screenTitle: String,
    val milesCardSubtitle: String
)

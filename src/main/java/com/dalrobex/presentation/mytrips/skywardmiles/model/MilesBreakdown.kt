/*
 * Immutable result holding the breakdown rows, a disclaimer and a subtitle for the miles card.
 */
package com.dalrobex.presentation.mytrips.skywardmiles.model

data class MilesBreakdown(
    val rows: List<MilesBreakdownRow>,
    val disclaimer: String,
    val milesCardSubtitle: String
)

/*
 * One breakdown line with a required title; its subtitle and both mile amounts are optional text.
 */
package com.dalrobex.presentation.mytrips.skywardmiles.model

data class MilesBreakdownRow(
    val title: String,
    val subtitle: String?,
    val tierMiles: String?,
    val skywardMiles: String?
)

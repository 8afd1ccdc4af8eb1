/*
 * Kotlinx-serializable breakdown entry with a required title and nullable subtitle, Skywards miles
 * and tier miles.
 */
package com.dalrobex.network.skywards.model

import kotlinx.serialization.Serializable

@Serializable
data class MilesBreakDown(
    val skywardsMiles: Int?,
    val subTitle: String?,
    val tierMiles: Int?,
    val title: String
)

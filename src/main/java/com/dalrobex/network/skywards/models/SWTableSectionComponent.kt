/*
 * Serializable label and data string pair; decoding fails if either field is missing.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SWTableSectionComponent(
    val label: String,
    val data: String
)

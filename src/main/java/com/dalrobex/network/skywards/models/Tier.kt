/*
 * Serializable tier model; snake_case JSON keys map to properties, and absent keys take empty or
 * null defaults.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tier(
    @SerialName("tier_type")
    var tierType: String = "",
    val components: List<Component>? = null,
    @SerialName("tracking_level")
    val trackingLevel: String? = null
)

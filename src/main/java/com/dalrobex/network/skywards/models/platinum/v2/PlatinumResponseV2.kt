/*
 * Deserializes a JSON object whose "tier_levels" array becomes a list of EnhancedPlatinumLevel
 * entries.
 */
package com.dalrobex.network.skywards.models.platinum.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlatinumResponseV2(
	@SerialName("tier_levels")
	val enhancedPlatinumLevelList: List<EnhancedPlatinumLevel>
)

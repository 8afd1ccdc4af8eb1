/*
 * Serializable holder for a tier, a member number and an available-miles count.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SkywardsProfile(
	val skywardsTier: String,
	val skywardsNumber: String,
	val availableMiles: Long
)

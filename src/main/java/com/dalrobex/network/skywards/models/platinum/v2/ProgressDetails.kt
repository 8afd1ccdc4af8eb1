/*
 * Holds three integer amounts decoded from snake_case JSON keys: spent, target, and a difference
 * amount.
 */
package com.dalrobex.network.skywards.models.platinum.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProgressDetails(
	@SerialName("spent_amount")
	val spentAmount: Int,
	@SerialName("target_amount")
	val targetAmount: Int,
	@SerialName("diff_amount")
	val diffAmount: Int
)

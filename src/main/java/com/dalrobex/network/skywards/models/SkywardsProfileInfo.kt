/*
 * Wrapper that nests a SkywardsProfile under a data field when serialized.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SkywardsProfileInfo(
	val data: SkywardsProfile
)

/*
 * Carries frequent flyer data for kotlinx.serialization; only programCode and number may be null.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class FrequentFlyerDetails(
	val status: InformationStatus,
	val message: String,
	val deepLink: String,
	val programCode: String?,
	val number: String?,
	val isEnabled: Boolean
)

/*
 * Decodes the required JSON key benefits into a list of tier benefit models.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SWTierBenefitsResponse(@SerialName(value = "benefits") var benefits: List<SWTierBenefitsModel>)

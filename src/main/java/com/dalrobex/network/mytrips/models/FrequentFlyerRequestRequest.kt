/*
 * Serializes to a body whose frequentFlyer object holds programCode and ffpNumber strings.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class FrequentFlyerRequestRequest(
    val frequentFlyer: FrequentFlyerRequestModel
) {
    /**
     * Neither field has a default, so decoding fails when either key is missing.
     */
    @Serializable
    data class FrequentFlyerRequestModel(
        val programCode: String, val ffpNumber: String
    )
}

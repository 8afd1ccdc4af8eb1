/*
 * Serializable benefit category; value and description may be null, and order becomes 0 when
 * absent.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SWTierBenefitsCategoryModel(
    val value: String?,
    val description: String?,
    val order: Int = 0,
    ) {

    /**
     * Omits order; a null field prints as 'null' in quotes.
     */
    override fun toString(): String {
        return "SWTierBenefitsCategoryModel{" +
                "value='" + value + '\'' +
                ", description='" + description + '\'' +
                '}'
    }
}

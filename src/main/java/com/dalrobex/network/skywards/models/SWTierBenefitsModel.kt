/*
 * Holds one tier benefit decoded by kotlinx.serialization, including its nested category, where
 * the JSON key analytics_key fills analyticsValue.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SWTierBenefitsModel(
    val id: Int,
    val image: String?,
    val icon: String?="",
    val title: String,
    val description: String,
    @SerialName("analytics_key")
    val analyticsValue: String?,
    val order: Int?,
    val category: SWTierBenefitsCategoryModel?

) {
    /**
     * Replaces the data-class default format, so a null image, icon or analyticsValue prints as
     * 'null' inside quotes.
     */
    override fun toString(): String {
        return "SWTierBenefitsModel{id='$id', image='$image', icon='$icon', title='$title', description='$description', analyticsValue='$analyticsValue', order=$order, category=$category}"
    }
}

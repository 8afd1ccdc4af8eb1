/*
 * Describes one platinum level decoded from JSON, mapping snake_case keys to camelCase properties.
 */
package com.dalrobex.network.skywards.models.platinum.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key, nullable ones included,
 * must be present or decoding fails.
 */
@Serializable
data class EnhancedPlatinumLevel(
    val level: Int,
    val title: String,
    val description : String?,
    val image: String,
    val status: String,
    @SerialName("tier_review_date")
    val tierReviewDate: String?,
    @SerialName("details_title")
    val detailsTitle: String,
    @SerialName("details_description")
    val detailsDescription: String,
    @SerialName("benefits")
    val benefitsList: List<Benefit>?,
    @SerialName("progress_details")
    val progressDetails: ProgressDetails?,
    val action: Action?
)

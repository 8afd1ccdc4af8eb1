/*
 * Models one special offer decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package com.dalrobex.network.skywards.models.specialoffers

import com.dalrobex.network.skywards.models.CtaButton
import com.dalrobex.network.skywards.models.ShareContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the JSON, but id, partnerId, category,
 * categoryDisplay, thumbnail and url have none, so decoding fails if any is missing. The key
 * subtitle fills summary, and cta fills ctaButton, the only read-only property.
 */
@Serializable
data class Offer(
    var id: String,
    @SerialName("partner_id")
    var partnerId: String,
    var category: String,
    @SerialName("category_types")
    var categoryTypes: List<String> = emptyList(),
    @SerialName("share_content")
    var shareContent: ShareContent? = null,
    @SerialName("category_display")
    var categoryDisplay: String,
    @SerialName("end_date")
    var endDate: String? = null,
    @SerialName("end_date_display")
    var endDateDisplay: String? = null,
    var title: String? = null,
    @SerialName("subtitle")
    var summary: String? = null,
    var thumbnail: String,
    var url: String,
    var state: String? = null,
    @SerialName("cta")
    val ctaButton: CtaButton? = null
)

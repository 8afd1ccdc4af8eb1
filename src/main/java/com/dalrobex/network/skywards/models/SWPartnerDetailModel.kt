/*
 * Holds the partner detail data decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys such as "header_image" and "cta_external" onto Kotlin property names, with a hand-written
 * toString for logging.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults are required keys, so decoding fails when one is absent, while the
 * nullable ones fall back to null; type has no SerialName, so it reads the key "type".
 */
@Serializable
class SWPartnerDetailModel(
    @SerialName("id")
    var id: Int,
    @SerialName("header_image")
    var backgroundImage: String,
    @SerialName("logo_image")
    var partnerLogo: String,
    @SerialName("analytics_key")
    var analyticsKey: String,
    @SerialName("category_analytics_key")
    var categoryAnalyticsKey: String? = null,
    @SerialName("share_content")
    var shareContent: ShareContent? = null,
    @SerialName("header_title")
    var title: String,
    @SerialName("content_title")
    var contentTitle: String,
    @SerialName("cta_external")
    var ctaButton: CtaButton,
    @SerialName("components")
    var componentList: List<SWPartnerDetailsComponent>,
    var type:String? = null
) {

    /**
     * Every value except ctaButton and componentList is wrapped in single quotes, so id 5 prints
     * as id='5' and a missing type as type='null'; the other two rely on their own toString
     * output.
     */
    override fun toString(): String {
        return    "SWPartnerDetailModel{" +
                "id='" + id + '\''.toString() +
                ", backgroundImage='" + backgroundImage + '\''.toString() +
                ", partnerLogo='" + partnerLogo + '\''.toString() +
                ", analyticsKey='" + analyticsKey + '\''.toString() +
                ", categoryAnalyticsKey='" + categoryAnalyticsKey + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", contentTitle='" + contentTitle + '\''.toString() +
                ", CtaButton=" + ctaButton +
                ", componentList=" + componentList +
                ", shareContent='" + shareContent + '\''.toString() +
                ", type='" + type + '\'' +
                '}'.toString()

    }
}

/*
 * Holds one partner entry decoded with kotlinx.serialization; title and analytics_key have no
 * defaults, so decoding fails when either key is missing.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SWPartnerModel(
    var id: Int = 0,
    var logo: String? = null,
    var title: String,
    var description: String? = null,
    @SerialName("analytics_key")
    var analyticsKey: String,
    var order: Int = 0,
    @SerialName("link_id")
    var linkId: String? = null,
    @SerialName("featured")
    var isFeatured: Boolean = false,
    var type: String? = null,
    var categoryId: String? = null,

)

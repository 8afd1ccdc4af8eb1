/*
 * Serializable miles call-to-action button; the JSON keys androidsAppUrl and analytics_id fill
 * packageName and analyticsId.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if type or analyticsId is absent; the other fields default to null.
 */
@Serializable
data class MilesCtaButton(
    val type:String,
    @SerialName("androidsAppUrl")
    val packageName:String? = null,
    val uri:String?= null,
    val androidStoreUrl:String? = null,
    @SerialName("analytics_id")
    val analyticsId:String,
    val title:Title? = null
)

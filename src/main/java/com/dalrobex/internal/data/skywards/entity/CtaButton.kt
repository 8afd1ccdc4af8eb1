/*
 * Gson model of a call-to-action button with type, uri, title and nested Analytics.
 */
package com.dalrobex.internal.data.skywards.entity

import com.google.gson.annotations.SerializedName

class CtaButton(
    @SerializedName("type")
    val type: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("analytics")
    val analytics: Analytics,
    @SerializedName("title")
    val title: String
)

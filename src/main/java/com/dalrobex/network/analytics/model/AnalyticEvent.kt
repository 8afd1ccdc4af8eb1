/*
 * Gson model of a named analytics event; the attributes map is a mutable HashMap, so holders can
 * still add entries after construction.
 */
package com.dalrobex.network.analytics.model

import com.google.gson.annotations.SerializedName

data class AnalyticEvent(
    @SerializedName("name")
    val name: String,
    @SerializedName("attributes")
    val attributes: HashMap<String, String>
)

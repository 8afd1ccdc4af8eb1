/*
 * Gson model of an analytics event: label, event, action and category strings, matching JSON
 * names.
 */
package com.dalrobex.internal.data.skywards.entity

import com.google.gson.annotations.SerializedName

class Event(
    @SerializedName("label")
    val label: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("category")
    val category: String
)

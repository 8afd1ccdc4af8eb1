/*
 * Gson model pairing an Event with the JSON screenid value.
 */
package com.dalrobex.internal.data.skywards.entity

import com.google.gson.annotations.SerializedName

class Analytics(
    @SerializedName("event")
    val event: Event,
    @SerializedName("screenid")
    val screenId: String
)

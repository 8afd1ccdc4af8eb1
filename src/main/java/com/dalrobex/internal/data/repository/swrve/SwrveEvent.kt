package com.dalrobex.internal.data.repository.swrve

import com.google.gson.annotations.SerializedName

/**
 * One push-related event the app reports to Swrve: the app's id for it, the name Swrve knows it
 * by, whether it carries a payload, and the platform it is defined for.
 */
data class SwrveEvent(
    val id: String,
    val name: String,
    @SerializedName("require_payload")
    val isPayloadRequired: Boolean = false,
    val platform: String? = null,
    val description: String = ""
)

package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One earn-and-spend category as the loyalty service lists it: its id, display value, analytics key
 * and place in the list.
 */
@Serializable
data class SWCategoryModel(
    var id: String,
    var value: String? = null,
    @SerialName("analytics_key")
    var analyticsKey: String? = null,
    var order: Int = 0
)

/*
 * Decodes on_view and on_dismiss into lists of AnalyticsDynamicModel; either list stays null when
 * its key is missing.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComponentAnalytics  (
    @SerialName("on_view")
    var onViewAnalytics: List<AnalyticsDynamicModel>? = null,
    @SerialName("on_dismiss")
    var onDismissAnalytics: List<AnalyticsDynamicModel>? = null
)

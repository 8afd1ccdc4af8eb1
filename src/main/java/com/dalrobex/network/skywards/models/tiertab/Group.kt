/*
 * Serializable tier-tab group of components with an optional header, action, id and analytics
 * block; every property defaults to null, so absent keys decode as null.
 */
package com.dalrobex.network.skywards.models.tiertab

import com.dalrobex.network.skywards.models.CtaButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "analytics" fills the analytic property.
 */
@Serializable
data class Group(
    @get:GroupType
    var type: String? = null,
    val components: List<Component>? = null,
    val action: CtaButton? = null,
    val header: Text? = null,
    var id: String? = null,
    @SerialName("analytics")
    var analytic: ComponentAnalytics? = null
)

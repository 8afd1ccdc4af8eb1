/*
 * Serializable card data holding display text, a ribbon colour, a required action and an optional
 * cancel action.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

/**
 * Because isRemoved is a var defaulting to false, input without that key decodes as not removed,
 * and the flag can be set afterwards.
 */
@Serializable
data class BaggageTrackerCard(
    val cardTitle: String,
    val id: String?,
    val title: String,
    val subtitle: String?,
    val ribbonColor: String,
    val cta: CallToAction,
    val cancelCta: CallToAction?,
    var isRemoved: Boolean = false
)

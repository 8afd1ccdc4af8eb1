/*
 * Serializable miles-calculator block whose four properties have no defaults, so decoding fails
 * when any key is absent.
 */
package com.dalrobex.network.skywards.models.tiertab

import com.dalrobex.network.skywards.models.CtaButton
import kotlinx.serialization.Serializable

@Serializable
data class MilesCalculator(
    val type: String,
    val title: String,
    val subtitle: String,
    val cta: CtaButton
)

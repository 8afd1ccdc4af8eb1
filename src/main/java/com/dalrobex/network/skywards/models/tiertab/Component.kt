/*
 * Serializable model of one tiertab element: type is required, and the other fields decode as null
 * when absent.
 */
package com.dalrobex.network.skywards.models.tiertab

import com.dalrobex.network.skywards.models.CtaButton
import kotlinx.serialization.Serializable

@Serializable
data class Component(
    val type: String,
    val tier: String? = null,
    val style: String? = null,
    val text: Text? = null,
    val action: CtaButton? = null,
    val image: Image? = null
)

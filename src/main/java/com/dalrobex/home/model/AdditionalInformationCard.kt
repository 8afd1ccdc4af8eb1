/*
 * Card decoded with kotlinx.serialization where only imageURL may be null or absent, so a missing
 * title, subtitle, desc or cta fails decoding.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInformationCard(
    val imageURL: String?,
    val cardTitle: String,
    val subtitle: String,
    val desc: String,
    val cta: CallToAction
)

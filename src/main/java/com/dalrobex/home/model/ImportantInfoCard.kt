/*
 * One serializable card: required texts and action, plus optional image, ribbon colour and web
 * view title.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class ImportantInfoCard(
    val title: String,
    val subtitle: String,
    val cta: CallToAction,
    val image: String?,
    val ribbonColor: String?,
    val webViewTitle: String?
)

/*
 * Serializable card data: title, subtitle, ribbon color text and a call to action.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

/**
 * CallToAction must also be serializable for this to compile.
 */
@Serializable
data class ProductInfoCard(
    val title: String,
    val subtitle: String,
    val ribbonColor: String,
    val cta: CallToAction
)

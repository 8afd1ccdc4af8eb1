/*
 * Serializable guest content whose icon, description and call to action are all required and
 * non-null.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class Guest(
    val icon: String,
    val desc: String,
    val cta: CallToAction
)

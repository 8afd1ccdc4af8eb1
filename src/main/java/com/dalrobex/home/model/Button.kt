/*
 * Serializable pairing of a button title with its CallToAction.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class Button(
  val title: String,
  val cta: CallToAction
)

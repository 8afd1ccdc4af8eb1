/*
 * Pairs a required CallToAction with optional context about it.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction

/**
 * Only cta must be given; event id, title, view mode and HTTP headers all default to null.
 */
data class MetaInfo(
  val cta: CallToAction,
  val eventId: String? = null,
  val title: String? = null,
  val viewMode: String? = null,
  val httpHeaders: HashMap<String, String>? = null,
)

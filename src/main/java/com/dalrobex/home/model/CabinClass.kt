/*
 * Cabin class title and image URL tied to a Cta, with an optional event id; unlike its neighbours
 * it is not marked serializable.
 */
package com.dalrobex.home.model

import com.dalrobex.network.common.Cta

data class CabinClass(
  val title: String,
  val imageURL: String,
  val eventId: String? = null,
  val cta: Cta
)

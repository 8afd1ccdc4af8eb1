/*
 * Serializable value holding a booking's label, PNR and last name; the creation date is optional.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingReference(
  val label: String,
  val pnr: String,
  val pnrCreationDate: String = "",
  val lastName: String
)

/*
 * Pairs a status label with a type from a fixed set.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

data class StatusState(
  val text: String,
  val type: Type,
) {
  enum class Type {
    Scheduled, InProgress, OutForDelivery, Delivered, Undelivered, None
  }
}

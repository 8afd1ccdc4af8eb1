/*
 * Events the bottom-sheet view model emits for the fragment to act on once.
 */
package com.dalrobex.featuredfares

import com.dalrobex.featuredfares.model.Cta

sealed interface Event {
  data object Offline : Event
  data class DeeplinkToBooking(val cta: Cta) : Event
}

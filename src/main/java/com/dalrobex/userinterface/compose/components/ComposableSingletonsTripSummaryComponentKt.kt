/*
 * Provides a trip summary sample as a composable lambda, and a second lambda that shows it on a
 * Material Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import unnamed.TripSummaryComponentContent
import unnamed.TripSummaryComponentModel

internal object `ComposableSingletons$TripSummaryComponentKt` {
  /**
   * The sample uses a fixed title, the amount "AED 0" and a callback that does nothing. A new
   * component is built each time the lambda runs.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    TripSummaryComponent(TripSummaryComponentModel(TripSummaryComponentContent("Trip summary",
        "AED 0")), {
    }).Render()
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}

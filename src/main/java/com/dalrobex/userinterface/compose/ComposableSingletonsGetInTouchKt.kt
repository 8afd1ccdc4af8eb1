/*
 * Holds two shared composable lambdas that render GetInTouch. Both build the same fixed
 * GetInTouchState from four strings and pass an empty trailing lambda. They differ only in whether
 * a material3 Surface wraps the content.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$GetInTouchKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    GetInTouch(
        GetInTouchState(
            "Get in touch",
            "+44 000000000",
            "Local Example Air office",
            "Our customer service team is available 24/7 to help you with your booking. You can also call us to book a flight, check in, or get information about your trip."))
        {}
  }

  /**
   * Shows the same content as lambda_1, but inside a material3 Surface, which supplies the
   * background and content color from the theme.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Surface {
      GetInTouch(
        GetInTouchState(
            "Get in touch",
            "+44 000000000",
            "Local Example Air office",
            "Our customer service team is available 24/7 to help you with your booking. You can also call us to book a flight, check in, or get information about your trip."))
        {}
    }
  }
}

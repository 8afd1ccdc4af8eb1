/*
 * Holds three shared composable lambdas. One renders IceFullScreenError with its defaults, and two
 * each call FullScreenErrorWithData with no arguments.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$IceErrorViewKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    IceFullScreenError()
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {
    FullScreenErrorWithData()
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = {
    FullScreenErrorWithData()
  }
}

/*
 * Keeps four stateless composable lambdas in static fields. The first shows a full-screen error
 * with a fixed message and drawable resource. Each of the other three calls
 * FullScreenErrorWithData with no arguments.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.R

internal object `ComposableSingletons$ErrorViewKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    FullScreenError("Sorry, please try again later.", R.drawable.app_assets_icons_server_down)
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {
    FullScreenErrorWithData()
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = {
    FullScreenErrorWithData()
  }

  @JvmField
  val lambda_4: @Composable () -> Unit = {
    FullScreenErrorWithData()
  }
}

/*
 * Holds one shared composable lambda that draws the filled close icon in black. Because the
 * content description is null, accessibility services get no label for it.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$OfflineSnackBarKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, null, tint = Color.Black)
  }
}

/*
 * Holds three composable lambdas as static fields, so each is one shared instance rather than a
 * new lambda built per call. None of them keeps state.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object `ComposableSingletons$AppToolbarKt` {
  /**
   * Forwards the click callback it receives to backArrow.
   */
  @JvmField
  val lambda_1: @Composable (onClick: () -> Unit) -> Unit = { onClick ->
    backArrow(onClick)
  }

  /**
   * Empty row content: wherever it fills a RowScope slot, it adds nothing.
   */
  @JvmField
  val lambda_2: @Composable RowScope.() -> Unit = {
  }

  /**
   * Draws the close icon in the theme's primary color.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Close", tint = MaterialTheme.colors.primary)
  }
}

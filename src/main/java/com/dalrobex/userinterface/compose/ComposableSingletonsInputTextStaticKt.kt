/*
 * Holds one shared composable lambda that renders InputTextStatic with two fixed strings and 16 dp
 * of padding on every side.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$InputTextStaticKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    InputTextStatic("Country", "United Arab Emirates", Modifier.padding(16.dp))
  }
}

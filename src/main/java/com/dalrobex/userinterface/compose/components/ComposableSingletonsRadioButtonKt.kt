/*
 * Shows one enabled RadioButton whose selection lives in local remembered state.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object `ComposableSingletons$RadioButtonKt` {
  /**
   * remember keeps the flag across recompositions; each click inverts it, so a second click clears
   * the selection again.
   */
  internal val lambda_1: @Composable () -> Unit = {
    var selected: Boolean by remember { mutableStateOf(false) }
    RadioButton(
        selected = selected,
        enabled = true,
        onClick = { selected = !selected }
    )
  }
}

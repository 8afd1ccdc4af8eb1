/*
 * Holds one shared composable lambda that renders ExpandableText with two fixed strings.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$ExpandableTextKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    ExpandableText("title", "description")
  }
}

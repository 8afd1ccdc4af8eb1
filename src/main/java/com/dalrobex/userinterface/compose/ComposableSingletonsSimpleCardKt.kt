/*
 * Holds six shared composable lambdas for the card components. Two render SimpleCard and
 * SingleLineTextCard directly. The other four each call a WithData variant with no arguments.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SimpleCardKt` {
  /**
   * The first argument is empty. "Test 1234" repeated 5 times gives 45 characters, and the third
   * argument comes to 40 characters, ending with a space.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    SimpleCard("", "Test 1234".repeat(5), "Desc 1234 Desc 1234 ".repeat(2))
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {
    SimpleCardWithData()
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = {
    SimpleCardWithData()
  }

  /**
   * showArrow is set to true here.
   */
  @JvmField
  val lambda_4: @Composable () -> Unit = {
    SingleLineTextCard("All Games A-Z", showArrow = true)
  }

  @JvmField
  val lambda_5: @Composable () -> Unit = {
    SingleLineTextCardWithData()
  }

  @JvmField
  val lambda_6: @Composable () -> Unit = {
    SingleLineTextCardWithData()
  }
}

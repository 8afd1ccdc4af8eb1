/*
 * Builds composable lambdas once and keeps them as fields of a single object, so each one is the
 * same instance every time it is used; the third draws the second inside a material Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$HeaderComponentKt` {
  internal val lambda_1: @Composable () -> Unit =
      composableLambdaInstance(1206535763, false, `ComposableSingletons$HeaderComponentKt$1`) as @Composable () -> Unit

  internal val lambda_2: @Composable () -> Unit =
      composableLambdaInstance(-640565608, false, `ComposableSingletons$HeaderComponentKt$2`) as @Composable () -> Unit

  /**
   * The body reads lambda_2 only when it is composed, so it always gets a field that is already
   * set.
   */
  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-137091244, false, @Composable {
    Surface(
      content = lambda_2
    )
  }) as @Composable () -> Unit
}

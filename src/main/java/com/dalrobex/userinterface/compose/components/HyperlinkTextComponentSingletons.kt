/*
 * Builds one sample HyperlinkTextComponent from a model that holds its text content and a
 * Behaviour with a Cta. A second lambda draws that sample inside a material Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.Behaviour
import unnamed.Cta
import unnamed.HyperlinkTextComponentModel
import unnamed.TextComponentContent

object `ComposableSingletons$HyperlinkTextComponentKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1608509059, false, @Composable {
    // The title is the only visible text, and the callback passed after the model is an empty
    // lambda, so nothing happens here when the component raises it.
    HyperlinkTextComponent(
      hyperlinkTextComponentModel = HyperlinkTextComponentModel(
      content = TextComponentContent(
          title = "redirect here"
      )
,
      behaviour = Behaviour(
          cta = Cta(
              action = ""
          )
      )
,
),
      { },
    ).Render()
  }) as @Composable () -> Unit

  /**
   * This lambda reads lambda_1 when it is composed, so it must stay declared after lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1914269881, false, @Composable {
    Surface(
      content = lambda_1
    )
  }) as @Composable () -> Unit
}

/*
 * Holds four shared composable lambdas. The first three come from values defined elsewhere, and
 * the fourth draws the third inside a Material Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TextWithSeparatorLinesComponentKt` {
  internal val `lambda-1`: @Composable () -> Unit = TextWithSeparatorLinesComponentLambda1

  internal val `lambda-2`: @Composable () -> Unit = TextWithSeparatorLinesComponentLambda2

  internal val `lambda-3`: @Composable () -> Unit = TextWithSeparatorLinesComponentLambda3

  /**
   * This lambda reads lambda-3 each time it runs, so the Surface shows whatever content that
   * property holds.
   */
  internal val `lambda-4`: @Composable () -> Unit = {
    Surface(content = `lambda-3`)
  }
}

/*
 * Two fixed composable lambdas that draw the detail screen content from mockState with no-op
 * callbacks. The first passes false and the add-all label.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTvShowDetailScreenContentKt {

  internal val lambda_1: @Composable () -> Unit = {
      TvShowDetailScreenContent(
      mockState(
      false,
      "Add all episodes"),
      onBackPressed = {},
      onAction = {}
      )
  }

  /**
   * Passes true and the remove label instead.
   */
  internal val lambda_2: @Composable () -> Unit = {
      TvShowDetailScreenContent(
      mockState(
      true,
      "Remove from playlist"),
      onBackPressed = {},
      onAction = {}
      )
  }
}

/*
 * Holds three shared composable lambdas for CircularProgressBar. One sits on a transparent
 * background, one fills its parent on black, and the third is that filled black version wrapped in
 * a Surface.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$ProgressbarKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    CircularProgressBar(Modifier.background(Color.Transparent))
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {
    CircularProgressBar(Modifier.fillMaxSize().background(Color.Black))
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = {
    Surface {
      // fillMaxSize comes before background, so the black fill covers the whole expanded area
      // rather than only the bar's own size.
      CircularProgressBar(Modifier.fillMaxSize().background(Color.Black))
    }
  }
}

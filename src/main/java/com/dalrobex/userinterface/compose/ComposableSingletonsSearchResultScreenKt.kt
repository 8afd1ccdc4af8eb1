/*
 * Holds five shared composable lambdas. One is an 8 dp spacer for lazy list items. The other four
 * are ErrorContent variants, with or without a title and with or without a material Surface
 * wrapper.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$SearchResultScreenKt` {
  /**
   * A LazyItemScope extension, so it can only be passed where lazy list item content is expected.
   */
  @JvmField
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {
    ErrorContent(modifier = Modifier, title = "Something went wrong", subtitle = "There was a problem searching for your flights. Please try again.")
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = {
    Surface {
      ErrorContent(modifier = Modifier, title = "Something went wrong", subtitle = "There was a problem searching for your flights. Please try again.")
    }
  }

  /**
   * Here title is null, so ErrorContent gets only the subtitle and must handle a missing title.
   */
  @JvmField
  val lambda_4: @Composable () -> Unit = {
    ErrorContent(modifier = Modifier, title = null, subtitle = "There was a problem searching for your flights. Please try again.")
  }

  @JvmField
  val lambda_5: @Composable () -> Unit = {
    Surface {
      ErrorContent(modifier = Modifier, title = null, subtitle = "There was a problem searching for your flights. Please try again.")
    }
  }
}

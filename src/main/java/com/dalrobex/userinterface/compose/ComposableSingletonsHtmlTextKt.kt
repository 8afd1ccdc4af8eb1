/*
 * Holds two shared composable lambdas that render one fixed HTML sentence through HtmlText. The
 * sentence has two anchor elements, each inside a red-styled span.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.R

internal object `ComposableSingletons$HtmlTextKt` {
  /**
   * linkColor takes a color resource id from R.color, not a Color value.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    HtmlText(
      text = "I agree with all <span style=\"color: red;\"><a href=\"https://terms.com\">terms and conditions</a></span> and <span style=\"color: red;\"><a href=\"https://privacy.com\">privacy policy</a></span>.",
      linkColor = R.color.emirates_red_color
    )
  }

  /**
   * Differs from lambda_1 only by the Surface wrapper, which comes from the material library, not
   * material3.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Surface {
      HtmlText(
          text = "I agree with all <span style=\"color: red;\"><a href=\"https://terms.com\">terms and conditions</a></span> and <span style=\"color: red;\"><a href=\"https://privacy.com\">privacy policy</a></span>.",
          linkColor = R.color.emirates_red_color)
    }
  }
}

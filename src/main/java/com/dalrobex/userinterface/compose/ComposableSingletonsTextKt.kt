/*
 * Holds three shared composable lambdas that show text components. The first is a RoundedText
 * warning bubble; the second is the same bubble inside a full-width Surface. The third is an
 * ExpandableMoreText given a long paragraph.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.passwordWarningBubbleBackground

object `ComposableSingletons$TextKt` {
  /**
   * Both colors are read from MaterialTheme.colors during composition, so they follow whichever
   * theme is active. passwordWarningBubbleBackground is an extension on that colors object.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    RoundedText(
      "You are not allowed to book more flights. call the number +971 000 000 000",
      MaterialTheme.colors.onSurface,
      MaterialTheme.colors.passwordWarningBubbleBackground
    )
  }

  /**
   * fillMaxWidth comes before padding, so the Surface claims the full width and the 16 dp inset is
   * taken out of that width on every side.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Surface(
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
      // Passes the same arguments as lambda_1, so only the surrounding Surface differs.
      RoundedText(
          "You are not allowed to book more flights. call the number +971 000 000 000",
          MaterialTheme.colors.onSurface,
          MaterialTheme.colors.passwordWarningBubbleBackground)
    }
  }

  /**
   * moreText starts with its own space before the ellipsis. Alignment comes from
   * TextDefaults.textAlignment.dynamic, not a fixed value.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = {
    ExpandableMoreText(
      text = "Pressure mounts to hold the Avengers accountable for the destruction left in their wake after battling Ultron. When Captain America and Iron Man find themselves with opposing views, the Avengers take sides, leading to the ultimate battle between Earth’s mightiest heroes.",
      moreText = " ...MORE",
      textAlign = TextDefaults.textAlignment.dynamic,
    )
  }
}

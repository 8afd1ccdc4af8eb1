/*
 * Keeps reusable composable lambdas for the toolbar: a back-arrow icon, a toolbar sample titled
 * Search, and that same sample placed inside a Material Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dalrobex.userinterface.compose.ext.mirror
import unnamed.ToolbarComponentContent
import unnamed.ToolbarComponentModel

internal object `ComposableSingletons$ToolBarComponentKt` {
  /**
   * The icon carries the test tag Back, is mirrored, and is tinted with the theme's primary
   * colour. "Back" also serves as its content description.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.testTag("Back").mirror()
    Icon(Icons.Default.ArrowBack, "Back", modifier, MaterialTheme.colors.primary)
  }

  /**
   * A new ToolBarComponent with an empty callback is built and rendered each time this lambda
   * runs.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    ToolBarComponent(ToolbarComponentModel(ToolbarComponentContent("Search")), {
    }).Render()
  }

  internal val `lambda-3`: @Composable () -> Unit = {
    Surface(content = `lambda-2`)
  }
}

/*
 * Supplies a vertical layout sample as a composable lambda, plus one that shows it on a Material
 * Surface. The sample stacks three child models in list order: top text, a spacer of height 20,
 * then bottom text.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel
import unnamed.VerticalLayoutComponentModel

internal object `ComposableSingletons$VerticalLayoutComponentKt` {
  /**
   * Both texts use the text.width.wrap style. Null fills the layout model's second argument, and
   * the callback does nothing.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    VerticalLayoutComponent(VerticalLayoutComponentModel(listOf<SearchResultBaseComponentModel>(
        TextComponentModel(TextComponentContent("Top text"), style = Style("text.width.wrap")),
        SpacerComponentModel(SpacerComponentContent(height = 20)),
        TextComponentModel(TextComponentContent("Bottom text"), style = Style("text.width.wrap"))),
        null), {
    }).Render()
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}

/*
 * Builds two sample rows of HorizontalLayoutComponent, each made from a
 * HorizontalLayoutComponentModel that pairs a list of child models with a Style id and is drawn
 * through Render(). lambda_2 and lambda_4 put lambda_1 and lambda_3 inside a material Surface.
 * Because each wrapper only reads its inner field when it is composed, the wrappers are declared
 * after the content they show. The order of the children in each list is the order they are passed
 * to the layout.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.collections.listOf
import unnamed.BoldTextComponentContent
import unnamed.BoldTextComponentModel
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

object `ComposableSingletons$HorizontalLayoutComponentKt` {
  /**
   * First row: one icon caption, then two bold texts that both use the title "LHR", laid out with
   * the style id "alignment.space.between".
   */
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1367595256, false, @Composable {
    // The empty lambda passed after the model means any callback the component raises has no
    // effect in this sample.
    HorizontalLayoutComponent(
      horizontalLayoutComponentModel = HorizontalLayoutComponentModel(
      listOf(
        ImageCaptionComponentModel(
      content = ImageCaptionComponentContent(
          icon = "ic_plane"
      )
  )
,
        BoldTextComponentModel(
      content = BoldTextComponentContent(
          title = "LHR"
      )
  )
,
        BoldTextComponentModel(
      content = BoldTextComponentContent(
          title = "LHR"
      )
  )
,
      )
,
      Style(
    id = "alignment.space.between"
),
)
      ,
      { },
    ).Render()
  }) as @Composable () -> Unit

  /**
   * This wrapper has no content of its own, so a change to the first row shows up here unchanged.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1097430092, false, @Composable {
    Surface(
      content = lambda_1
    )
  }) as @Composable () -> Unit

  /**
   * Second row: an icon, then a spacer with a width of 8, then plain text, so the text sits apart
   * from the icon. The style id here differs from the first row's.
   */
  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(1786981548, false, @Composable {
    HorizontalLayoutComponent(
      horizontalLayoutComponentModel = HorizontalLayoutComponentModel(
      listOf(
        ImageCaptionComponentModel(
      content = ImageCaptionComponentContent(
          icon = "ic_info_small"
      )
  )
,
        SpacerComponentModel(
      content = SpacerComponentContent(
          width = 8
      )
  )
,
        TextComponentModel(
      content = TextComponentContent(
          title = "Order your appetisers onboard your flight"
      )
  )
,
      )
,
      Style(
    id = "alignment.left.regulation.background.yellow"
),
)
      ,
      { },
    ).Render()
  }) as @Composable () -> Unit

  /**
   * This wrapper composes lambda_3 inside a Surface.
   */
  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(488138344, false, @Composable {
    Surface(
      content = lambda_3
    )
  }) as @Composable () -> Unit
}

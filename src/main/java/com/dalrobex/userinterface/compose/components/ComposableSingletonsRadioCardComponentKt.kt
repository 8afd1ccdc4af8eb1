/*
 * Holds a composable that builds one sample radio card and renders it, and a second that places
 * that renderer inside a Material Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import unnamed.Behaviour
import unnamed.Cta
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.RadioCardComponentContent
import unnamed.RadioCardComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel
import unnamed.VerticalLayoutComponentModel

object `ComposableSingletons$RadioCardComponentKt` {
  /**
   * Builds the card model with content "1" and a single child: a vertical block holding a
   * horizontal icon-and-label row (the icon and "Vegan" sit 4 wide apart), then two texts, each
   * preceded by an 8-high spacer and styled through the style parameter. The component is not
   * remembered, so each composition rebuilds the model and component before Render runs, and the
   * empty trailing block does nothing when invoked.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val component: RadioCardComponent = RadioCardComponent(
        RadioCardComponentModel(
            RadioCardComponentContent("1"),
            listOf(
                VerticalLayoutComponentModel(
                    listOf<SearchResultBaseComponentModel>(
                        HorizontalLayoutComponentModel(
                            listOf<SearchResultBaseComponentModel>(
                                ImageCaptionComponentModel(ImageCaptionComponentContent("ic_favourite")),
                                SpacerComponentModel(SpacerComponentContent(width = 4)),
                                TextComponentModel(TextComponentContent("Vegan"))
                            )
                        ),
                        SpacerComponentModel(SpacerComponentContent(height = 8)),
                        TextComponentModel(TextComponentContent("Pan-fried beef tenderloin"), style = Style("text.bold")),
                        SpacerComponentModel(SpacerComponentContent(height = 8)),
                        TextComponentModel(TextComponentContent("Served with jus lie, steamed snow peas, carrots and new potatoes with herbs"), style = Style("text.description.lightgray"))
                    )
                )
            ),
            behaviour = Behaviour(Cta(""))
        )
    ) { }
    component.Render()
  }

  /**
   * Reads lambda_1 at call time and gives it the theme's surface background and content colour.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Surface(content = lambda_1)
  }
}

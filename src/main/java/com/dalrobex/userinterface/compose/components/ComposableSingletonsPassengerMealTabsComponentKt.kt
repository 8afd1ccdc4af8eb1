/*
 * Holds fixed composable lambdas for the passenger meal tabs component: two that draw nothing, one
 * that builds a full sample model tree and renders it, and one that wraps that renderer in a
 * Material Surface. The sample lambda turns nested model objects into a PassengerMealTabsComponent
 * and calls Render on it, so the model tree is its only input. Because the lambdas are stored as
 * object properties, each is created once and the same instance is handed out on every use.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import unnamed.Behaviour
import unnamed.Cta
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.PassengerMealTabComponentContent
import unnamed.PassengerMealTabComponentModel
import unnamed.PassengerMealTabsComponentContent
import unnamed.PassengerMealTabsComponentModel
import unnamed.RadioCardComponentContent
import unnamed.RadioCardComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel
import unnamed.TextWithSeparatorLinesComponentModel
import unnamed.VerticalLayoutComponentModel

object `ComposableSingletons$PassengerMealTabsComponentKt` {
  /**
   * Accepts the list of tab positions and ignores it, so calling it emits no UI; its parameter
   * type is the one Material tab rows pass to an indicator.
   */
  internal val lambda_1: @Composable (List<TabPosition>) -> Unit = { }

  /**
   * Emits nothing, so it can fill any no-argument composable slot that should stay empty.
   */
  internal val lambda_2: @Composable () -> Unit = { }

  /**
   * Nothing here is remembered, so every composition of this lambda rebuilds the whole model tree
   * and a new component before calling Render. The tabs content takes (0, null, 1.0f) as given.
   * The first tab, "Lunch", carries seventeen top-level entries in display order: texts and
   * section headers separated by spacers of height 24, except the 40 before "MAIN COURSE", plus
   * one horizontal row, two vertical dish blocks and one radio card. Horizontal rows use width
   * spacers (8 between the icon and its text), while vertical lists use height spacers. The second
   * tab, "Dinner", has an empty entry list. The trailing block given to the constructor is empty
   * and does nothing when invoked.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val component: PassengerMealTabsComponent = PassengerMealTabsComponent(
        PassengerMealTabsComponentModel(
            PassengerMealTabsComponentContent(0, null, 1.0f),
            listOf(
                PassengerMealTabComponentModel(
                    PassengerMealTabComponentContent("Lunch"),
                    listOf<SearchResultBaseComponentModel>(
                        TextComponentModel(TextComponentContent("Lunch"), className = Style("text.bold")),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        TextComponentModel(TextComponentContent("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris eleifend ex est, id feugiat et")),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        TextWithSeparatorLinesComponentModel(TextComponentContent("APPETISER")),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        HorizontalLayoutComponentModel(
                            listOf<SearchResultBaseComponentModel>(
                                ImageCaptionComponentModel(ImageCaptionComponentContent("ic_info_small")),
                                SpacerComponentModel(SpacerComponentContent(width = 8)),
                                TextComponentModel(TextComponentContent("Order your appetisers onboard your flight"))
                            ),
                            Style("alignment.left.regulation.background.grey")
                        ),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        VerticalLayoutComponentModel(
                            listOf<SearchResultBaseComponentModel>(
                                TextComponentModel(TextComponentContent("Carrot and ginger soup"), className = Style("text.bold")),
                                SpacerComponentModel(SpacerComponentContent(height = 8)),
                                TextComponentModel(TextComponentContent("With cheese croutons"), className = Style("alignment.center"))
                            )
                        ),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        VerticalLayoutComponentModel(
                            listOf<SearchResultBaseComponentModel>(
                                TextComponentModel(TextComponentContent("Traditional Arabic mezze"), className = Style("text.bold")),
                                SpacerComponentModel(SpacerComponentContent(height = 8)),
                                TextComponentModel(TextComponentContent("Houmous, muhammara, stuffed vine left and al rahid salad"), className = Style("alignment.center"))
                            )
                        ),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        TextComponentModel(TextComponentContent("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris eleifend ex est, id feugiat"), className = Style("text.italic")),
                        SpacerComponentModel(SpacerComponentContent(height = 40)),
                        TextWithSeparatorLinesComponentModel(TextComponentContent("MAIN COURSE")),
                        SpacerComponentModel(SpacerComponentContent(height = 24)),
                        RadioCardComponentModel(
                            RadioCardComponentContent("1"),
                            listOf(
                                VerticalLayoutComponentModel(
                                    listOf<SearchResultBaseComponentModel>(
                                        HorizontalLayoutComponentModel(
                                            listOf<SearchResultBaseComponentModel>(
                                                ImageCaptionComponentModel(ImageCaptionComponentContent("ic_heart")),
                                                SpacerComponentModel(SpacerComponentContent(width = 4)),
                                                TextComponentModel(TextComponentContent("Vegan"))
                                            )
                                        ),
                                        SpacerComponentModel(SpacerComponentContent(height = 8)),
                                        TextComponentModel(TextComponentContent("Pan-fried beef tenderloin"), className = Style("text.bold")),
                                        SpacerComponentModel(SpacerComponentContent(height = 8)),
                                        TextComponentModel(TextComponentContent("Served with jus lie, steamed snow peas, carrots and new potatoes with herbs"), className = Style("text.description.lightgray"))
                                    )
                                )
                            ),
                            behaviour = Behaviour(Cta(""))
                        )
                    )
                ),
                PassengerMealTabComponentModel(
                    PassengerMealTabComponentContent("Dinner"),
                    emptyList()
                )
            )
        )
    ) { }
    component.Render()
  }

  /**
   * Reads lambda_3 only when it runs, so the order of the object's fields does not matter for this
   * reference; wrapping it in Surface gives the sample the theme's surface background and content
   * colour.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Surface(content = lambda_3)
  }
}

/*
 * Builds one FlexiResultsCardComponent from a fixed sample model and renders it, and lambda2 runs
 * that lambda as the content of the theme composable. The model has two children in order. The
 * first is a TableHeadersComponentModel whose single horizontal layout holds two texts and an
 * arrow icon. The second is a TableRowComponentsModel whose data is a list of rows, each row a
 * list of RowComponentModel cells. Every row here has four cells, so the grid is three by four,
 * with twelve cells in all. The first row and the first column carry header styles and null
 * behaviour, and each of the other six cells carries a Cta.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlexiResultsCardComponentModel
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.RowComponentContent
import unnamed.RowComponentModel
import unnamed.Style
import unnamed.TableHeadersComponentModel
import unnamed.TableRowComponentsModel
import unnamed.TextComponentContent
import unnamed.TextComponentModel

/**
 * Each val here is initialised once, when the object is first accessed, and lambda2 reads lambda1
 * during that initialisation, so their declaration order matters. The model inside lambda1 lives
 * in the lambda body, so a fresh model tree is built every time that body executes.
 */
object ComposableSingletonsFlexiResultsCardComponent {
    /**
     * Cell styles follow a fixed pattern. The top-left cell uses rowComponent.header.background
     * with a prefix, a bracketed route text and an ic_down_arrow icon. The other header cells use
     * rowComponent.header. Each unavailable cell uses rowComponent.unavailable with its text left
     * null, and each price cell passes a null style. Only one of the twelve cells sets isCheapest
     * to true and carries the Lowest price label: the first price cell in the second row. The
     * third row repeats the second row's values without that mark.
     */
    val lambda1 = @Composable {
        // onClick receives an empty lambda, so calling it does nothing. The six non-header cells
        // each still hold a Behaviour that wraps a two-string Cta, so code reading behaviour finds
        // non-null values in columns two to four of rows two and three. All twelve cells pass
        // replacePill as Y. Only the top-left cell passes replaceIcon, and every other cell relies
        // on the constructor default. A new component is constructed, and Render is called on it,
        // each time this lambda runs.
        FlexiResultsCardComponent(
            model = FlexiResultsCardComponentModel(
                listOf(
                    TableHeadersComponentModel(listOf(
                        HorizontalLayoutComponentModel(listOf(
                            TextComponentModel( text = TextComponentContent("Outbound")),
                            TextComponentModel( text = TextComponentContent("DXB-LHR")),
                            ImageCaptionComponentModel(
                                image = ImageCaptionComponentContent(
                                    replaceIcon = "ic_arrow_right"
                                )
                            )
                        ))
                    ))
                    ,
                    TableRowComponentsModel(
                        listOf(
                            listOf(
                                RowComponentModel(
                                    behaviour = null,
                                    style = Style("rowComponent.header.background"),
                                    content = RowComponentContent(
                                        prefix = "Inbound",
                                        text = "(DXB - LHR)",
                                        label = null,
                                        replacePill = "Y",
                                        replaceIcon = "ic_down_arrow",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = null,
                                    style = Style("rowComponent.header"),
                                    content = RowComponentContent(
                                        prefix = "Tue",
                                        text = "22 Feb",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = null,
                                    style = Style("rowComponent.header"),
                                    content = RowComponentContent(
                                        prefix = "Wed",
                                        text = "23 Feb",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = null,
                                    style = Style("rowComponent.header"),
                                    content = RowComponentContent(
                                        prefix = "Thu",
                                        text = "24 Feb",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                )
                            ),
                            listOf(
                                RowComponentModel(
                                    behaviour = null,
                                    style = Style("rowComponent.header"),
                                    content = RowComponentContent(
                                        prefix = "Mon",
                                        text = "30 May",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = Behaviour(cta = Cta("action","uri")),
                                    style = Style("rowComponent.unavailable"),
                                    content = RowComponentContent(
                                        prefix = "Not available",
                                        text = null,
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = Behaviour(cta = Cta("action","uri")),
                                    style = null,
                                    content = RowComponentContent(
                                        prefix = "from",
                                        text = "AED 8720",
                                        label = "Lowest price",
                                        replacePill = "Y",
                                        isCheapest = true
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = Behaviour(cta = Cta("action","uri")),
                                    style = null,
                                    content = RowComponentContent(
                                        prefix = "from",
                                        text = "AED 5000",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                )
                            ),
                            listOf(
                                RowComponentModel(
                                    behaviour = null,
                                    style = Style("rowComponent.header"),
                                    content = RowComponentContent(
                                        prefix = "Mon",
                                        text = "30 May",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = Behaviour(cta = Cta("action","uri")),
                                    style = Style("rowComponent.unavailable"),
                                    content = RowComponentContent(
                                        prefix = "Not available",
                                        text = null,
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = Behaviour(cta = Cta("action","uri")),
                                    style = null,
                                    content = RowComponentContent(
                                        prefix = "from",
                                        text = "AED 8720",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                ),
                                RowComponentModel(
                                    behaviour = Behaviour(cta = Cta("action","uri")),
                                    style = null,
                                    content = RowComponentContent(
                                        prefix = "from",
                                        text = "AED 5000",
                                        label = null,
                                        replacePill = "Y",
                                        isCheapest = false
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            onClick = {},
        ).Render()
    }

    /**
     * Runs lambda1 as the content of the theme composable from the theme package and passes false
     * as its first argument. The meaning of that flag comes from the theme function's own
     * parameter. Because lambda1 is a stored value, lambda2 hands over the same lambda instance on
     * every recomposition.
     */
    val lambda2 = @Composable { EmiratesTheme(false, content = lambda1) }
}

/*
 * Builds one FlexiResultsComponent from a fixed sample model, calls Render on it, and lambda2 then
 * runs that lambda inside a Surface. The model is a list of four children in order. The first is a
 * vertical layout styled alignment.center that holds three identical route texts. The second is a
 * FlexiResultsCardComponentModel with a table header and a three by four grid of cells. The third
 * is a long text stating what the total price includes, and the fourth is a FooterComponentModel
 * with a single button. Control passes from lambda2 into lambda1, which constructs the component
 * and renders it as the Surface's content.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import unnamed.Behaviour
import unnamed.ButtonComponentContent
import unnamed.ButtonComponentModel
import unnamed.Cta
import unnamed.FlexiResultsCardComponentModel
import unnamed.FlexiResultsComponentModel
import unnamed.FooterComponentModel
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.RowComponentContent
import unnamed.RowComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TableHeadersComponentModel
import unnamed.TableRowComponentsModel
import unnamed.TextComponentContent
import unnamed.TextComponentModel
import unnamed.VerticalLayoutComponentModel

/**
 * Each val is created once, when the object is first accessed. lambda2 reads lambda1 while the
 * object initialises, so lambda1 has to stay declared above it. The model tree sits inside
 * lambda1's body rather than in a field, so it is rebuilt on every execution of that body and is
 * not shared between runs.
 */
object ComposableSingletonsFlexiResultsComponent {
    /**
     * The card header's horizontal layout has four children: the Outbound text, a
     * SpacerComponentModel whose content width is 2, the bracketed route text and an
     * ic_arrow_right icon. How that width is measured depends on how the spacer component reads
     * it. Below the header, the grid is a list of rows, each a list of four RowComponentModel
     * cells. The top-left cell carries the Inbound prefix, a route text and an ic_arrow_right icon
     * under rowComponent.header.background. The rest of the first row and the first column use
     * rowComponent.header with null behaviour.
     */
    val lambda1 = @Composable {
        // In rows two and three, the second cell uses rowComponent.unavailable with null text, and
        // the third and fourth are price cells with a null style. All six of these cells carry
        // Behaviour(Cta(action, uri)). Only the first price cell of row two sets isCheapest to
        // true with the Lowest price label, so exactly one of the twelve cells is marked. The
        // footer button's Behaviour wraps a Cta built from a single argument. The second argument
        // here is an empty lambda, so invoking it has no effect. The component is constructed anew
        // each time lambda1 runs.
        FlexiResultsComponent(
            model = FlexiResultsComponentModel(
                listOf(
                    VerticalLayoutComponentModel(
                        style= Style("alignment.center"),
                        children =
                            listOf(
                                TextComponentModel( text = TextComponentContent("DXB - LHR")),
                                TextComponentModel( text = TextComponentContent("DXB - LHR")),
                                TextComponentModel( text = TextComponentContent("DXB - LHR"))
                            )
                    ),
                    FlexiResultsCardComponentModel(
                        children = listOf(
                            TableHeadersComponentModel(listOf(
                                HorizontalLayoutComponentModel(listOf(
                                    TextComponentModel( text = TextComponentContent("Outbound")),
                                    SpacerComponentModel(spacer = SpacerComponentContent(
                                        width = 2
                                    )),
                                    TextComponentModel( text = TextComponentContent("(DXB-LHR)")),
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
                                                replaceIcon = "ic_arrow_right",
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
                                            )),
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
                    TextComponentModel(TextComponentContent("Total Price in AED United Arab Emirates Dirham Inclusive of airfare, taxes, fees and fuel surcharge for 1 passenger")),
                    FooterComponentModel(listOf(
                        ButtonComponentModel(button = ButtonComponentContent("See flights"), behaviour = Behaviour(Cta("")))
                    ))

                )
            ),
            {},
        ).Render()
    }

    /**
     * Runs lambda1 as the content of a material Surface and leaves every other Surface parameter
     * at its default. The results card sample instead wraps its lambda in the theme composable.
     * Passing the stored lambda1 means the same lambda instance is supplied whenever lambda2
     * recomposes.
     */
    val lambda2 = @Composable { Surface(content = lambda1) }
}

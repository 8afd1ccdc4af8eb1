/*
 * Previews a fare option details screen in the Compose design-time preview from one hand-built
 * model. The model pairs a content object that holds only an id with a flat list of child models:
 * a fare header, five caption rows and a closing button. The header carries its own nested
 * components, an image-captions group that in turn holds two image captions, so the model tree is
 * three levels deep at that point. Every child sits in one list alongside other model types, so
 * that list's element type is a supertype they all share.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import unnamed.Behaviour
import unnamed.ButtonComponentContent
import unnamed.ButtonComponentModel
import unnamed.CaptionComponentContent
import unnamed.CaptionComponentModel
import unnamed.Cta
import unnamed.FareOptionDetailsComponentContent
import unnamed.FareOptionDetailsComponentModel
import unnamed.FareOptionsHeaderComponentContent
import unnamed.FareOptionsHeaderComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.ImageCaptionsComponentModel

/**
 * This is a preview-only entry point and takes no parameters. As in the other previews here, the
 * annotation asks the tooling to draw it over an opaque background given as an ARGB Long literal.
 */
@Preview(showBackground = true, backgroundColor = 0xFFDDDDDD)
@Composable
fun FareOptionDetailsComponentPreview() {
    // Surface wraps the content in a Material surface, which by default takes its colours from the
    // theme's surface colour. The button model has the same shape as in the standalone button
    // preview: a title in its content and a behaviour holding a Cta. Unlike the caption preview,
    // the caption rows here leave out behaviour, so that parameter of CaptionComponentModel must
    // have a default.
    Surface {
        // The header content mixes one positional argument with named ones, and Kotlin requires
        // the positional one to come first. hexColorCode is an #AARRGGBB string, and price
        // is passed already formatted. The header holds its own nested list of two image captions.
        // The five identical caption rows give the layout many rows to show, and the button comes
        // last. The outer empty lambda makes the callback a no-op.
        FareOptionDetailsComponent(
            FareOptionDetailsComponentModel(
                content = FareOptionDetailsComponentContent(
                    id = "id"
                ),
                components = listOf(
                    FareOptionsHeaderComponentModel(
                        content = FareOptionsHeaderComponentContent(
                            "asdasd",
                            cabinClass = "Y",
                            hexColorCode = "#FFB14242",
                            brandCode = "SAVER",
                            price = "AED 2,780"
                        ),
                        components = listOf(
                            ImageCaptionsComponentModel(
                                components = listOf(
                                    ImageCaptionComponentModel(
                                        content = ImageCaptionComponentContent(
                                            icon = "icn_flight"
                                        )
                                    ),
                                    ImageCaptionComponentModel(
                                        content = ImageCaptionComponentContent(
                                            icon = "icn_flight"
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    CaptionComponentModel(
                        content = CaptionComponentContent(
                            title = "Checked baggage",
                            subtitle = "25KG",
                            icon = "icn_chevron_right"
                        )
                    ),
                    CaptionComponentModel(
                        content = CaptionComponentContent(
                            title = "Checked baggage",
                            subtitle = "25KG",
                            icon = "icn_chevron_right"
                        )
                    ),
                    CaptionComponentModel(
                        content = CaptionComponentContent(
                            title = "Checked baggage",
                            subtitle = "25KG",
                            icon = "icn_chevron_right"
                        )
                    ),
                    CaptionComponentModel(
                        content = CaptionComponentContent(
                            title = "Checked baggage",
                            subtitle = "25KG",
                            icon = "icn_chevron_right"
                        )
                    ),
                    CaptionComponentModel(
                        content = CaptionComponentContent(
                            title = "Checked baggage",
                            subtitle = "25KG",
                            icon = "icn_chevron_right"
                        )
                    ),
                    ButtonComponentModel(
                        content = ButtonComponentContent(
                            title = "Select flight"
                        ),
                        behaviour = Behaviour(
                            cta = Cta("")
                        )
                    )
                )
            )
        ) {}.Render()
    }
}

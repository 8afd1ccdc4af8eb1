/*
 * Design-time preview for the header component. It builds a header model whose components list
 * mixes leaf models (a circular, elevated header image, spacers and a chip) with two nested header
 * models, so a header model can hold further header models as children. The first nested header
 * groups a sub-header, a small spacer and a paragraph. The second groups a portrait progress
 * model, a headline alert, a spacer and a styled chip. The whole tree is built inside the app
 * theme with a click handler that does nothing.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Behaviour

@Preview("HeaderComponent", backgroundColor = 0xFFFFFF)
@Composable
private fun Preview_HeaderComponent() {
    // The theme wrapper supplies the MaterialTheme values that the header's children read.
    EmiratesTheme {
        // The image comes from a FileSource wrapping ResourceHandler.THREE and uses SHAPE_CIRCLE,
        // ELEVATION_10 and SIZE_XXLARGE. The progress model gets status 30 against totalStatus
        // 125, with the labels Miles and Flight. The last chip takes its colour from
        // Path.STATUS_SILVER. The sub-header text holds a <br> tag that is left for that component
        // to interpret. The outer list is followed by a trailing comma, which Kotlin accepts.
        // Because onClick is empty, any Behaviour a child forwards is dropped, and each
        // Behaviour() here uses its no-argument constructor.
        HeaderComponent(
            headerComponentModel = HeaderComponentModel(
                components = listOf(
                    HeaderImageComponentModel(
                        content = HeaderImageComponentModel.Content(
                            image = FileSource(value = ResourceHandler.THREE)
                        ),
                        style = HeaderImageComponentModel.Style(
                            headerImageShape = HeaderImageShape.SHAPE_CIRCLE,
                            elevation = HeaderImageElevation.ELEVATION_10,
                            imageSize = HeaderImageSize.SIZE_XXLARGE
                        )
                    ),
                    SpacerComponentModel(
                        style = SpacerComponentModel.Style(
                            size = SpacerComponentModel.Style.Size.LARGE
                        )
                    ),
                    ChipComponentModel(
                        content = ChipComponentModel.Content(
                            title = "98 Qualifying Miles"
                        ),
                        behaviour = Behaviour()
                    ),
                    SpacerComponentModel(
                        style = SpacerComponentModel.Style(
                            size = SpacerComponentModel.Style.Size.MEDIUM
                        )
                    ),
                    HeaderComponentModel(
                        components = listOf(
                            SubHeaderComponentModel(
                                content = SubHeaderComponentModel.Content(
                                    header = "Current Status<br> Tier-Up Qualification"
                                ),
                                style = SubHeaderComponentModel.Style(
                                    textSize = TextSize.FONT_SIZE_20
                                )
                            ),
                            SpacerComponentModel(
                                style = SpacerComponentModel.Style(
                                    size = SpacerComponentModel.Style.Size.SMALL
                                )
                            ),
                            ParagraphComponentModel(
                                content = ParagraphComponentModel.Content(
                                    header = "Subtitle"
                                ),
                                style = ParagraphComponentModel.Style(
                                    textSize = TextSize.FONT_SIZE_14
                                )
                            )
                        )
                    ),
                    HeaderComponentModel(
                        components = listOf(
                            ProgressStyleComponentModel(
                                content = ProgressStyleComponentModel.Content(
                                    status = 30,
                                    totalStatus = 125,
                                    fromTitle = "Miles",
                                    toTitle = "Flight"
                                ),
                                style = ProgressStyleComponentModel.Style(
                                    progressStyle = ProgressStyle.STYLE_PORTRAIT
                                )
                            ),
                            SpacerComponentModel(
                                style = SpacerComponentModel.Style(
                                    size = SpacerComponentModel.Style.Size.MEDIUM
                                )
                            ),
                            AlertComponentModel(
                                content = AlertComponentModel.Content(
                                    alert = "Alert header"
                                ),
                                style = AlertComponentModel.Style(
                                    alertSize = AlertSize.SIZE_HEADLINE
                                ),
                                behaviour = Behaviour()
                            ),
                            SpacerComponentModel(
                                style = SpacerComponentModel.Style(
                                    size = SpacerComponentModel.Style.Size.MEDIUM
                                )
                            ),
                            ChipComponentModel(
                                content = ChipComponentModel.Content(
                                    title = "Action Text"
                                ),
                                style = ChipComponentModel.Style(
                                    chipColor = Path.STATUS_SILVER
                                ),
                                behaviour = Behaviour()
                            )
                        )
                    )
                ),
            ),
            onClick = {

            }
        )
    }
}

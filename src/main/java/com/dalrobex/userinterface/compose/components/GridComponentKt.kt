/*
 * Design-time preview of the grid: a sub-header, a medium spacer, a chip and a bullet list
 * carrying an alert are placed in one grid model and rendered inside the app theme with a click
 * handler that does nothing.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Behaviour
import unnamed.GridComponentModel

/**
 * Unlike the footer and header previews, this function is public, so code outside this file can
 * call it as well as the preview tooling.
 */
@Preview("GridComponent", backgroundColor = 0xFFFFFF)
@Composable
fun PreviewGridComponent() {
    // The theme wrapper provides the MaterialTheme values that any child reads.
    EmiratesTheme {
        // Because the grid is a FlowRow, these children sit side by side and wrap onto a new line
        // whenever the next one does not fit. The sub-header text keeps its <br> tag as a plain
        // string, and how it is shown is decided by the sub-header component. The alert sits
        // inside the bullet list's content rather than being a grid child of its own, so only four
        // items take part in the grid flow.
        GridComponent(
            gridComponentModel = GridComponentModel(
                components = listOf(
                    SubHeaderComponentModel(
                        content = SubHeaderComponentModel.Content(
                            header = "Get<br>Tier-Up"
                        ),
                        style = SubHeaderComponentModel.Style(
                            textSize = TextSize.FONT_SIZE_24
                        )
                    ),
                    SpacerComponentModel(
                        style = SpacerComponentModel.Style(
                            size = SpacerComponentModel.Style.Size.MEDIUM
                        )
                    ),
                    ChipComponentModel(
                        content = ChipComponentModel.Content(
                            title = "98 Qualifying Miles"
                        ),
                        behaviour = Behaviour()
                    ),
                    BulletPointListComponentModel(
                        content = BulletPointListComponentModel.Content(
                            bullets = listOf(
                                "Welcome drink and bonus miles each time you take-off on Example Air in C or Y.",
                                "5% bonus miles on C/Y or 2.5% on C only.",
                                "5% bonus miles on C/Y.",
                                "Earn Example Points on your Example Air tickets (only eligible for members residing in UAE)"
                            ),
                            alert = AlertComponentModel(
                                content = AlertComponentModel.Content(
                                    alert = "*Note"
                                ),
                                style = AlertComponentModel.Style(
                                    alertSize = AlertSize.SIZE_NUMBER_SMALL,
                                    alertType = AlertType.INFO
                                ),
                                behaviour = Behaviour()
                            )
                        ),
                        style = BulletPointListComponentModel.Style(
                            textSize = TextSize.FONT_SIZE_14
                        )
                    )
                )
            ),
            onClick = {

            }
        ).Render()
    }
}

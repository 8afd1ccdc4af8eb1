/*
 * Design-time preview of the footer: a small paragraph, a large spacer and an HTML text line are
 * wrapped in one footer model and rendered inside the app theme.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Behaviour
import unnamed.FooterComponentModel
import unnamed.HTMLTextComponentModel

@Preview("FooterComponent", backgroundColor = 0xFFFFFF)
@Composable
private fun Preview_FooterComponent() {
    // The theme wrapper supplies the MaterialTheme colours that HTMLTextComponent falls back to
    // when its style gives no text colour.
    EmiratesTheme {
        // onClick is empty, so a tap on the privacy line reaches HTMLTextComponent's clickable,
        // but the Behaviour() it sends is dropped. The <b> tag in that title is parsed by
        // HtmlCompat there and shows as bold text.
        FooterComponent(
            footerComponentModel = FooterComponentModel(
                components = listOf(
                    ParagraphComponentModel(
                        content = ParagraphComponentModel.Content(
                            header = "By subscribing, I agree to receiving newsletter communications from Example Air and that my personal data will be processed in accordance with our privacy policy"
                        ),
                        style = ParagraphComponentModel.Style(
                            textSize = TextSize.FONT_SIZE_12
                        )
                    ),
                    SpacerComponentModel(
                        style = SpacerComponentModel.Style(
                            size = SpacerComponentModel.Style.Size.LARGE
                        )
                    ),
                    HTMLTextComponentModel(
                        content = HTMLTextComponentModel.Content(
                            title = "View our <b>Privacy Policy</b>"
                        ),
                        style = HTMLTextComponentModel.Style(
                            textSize = TextSize.FONT_SIZE_12
                        ),
                        behaviour = Behaviour()
                    )
                )
            ),
            onClick = {

            }
        ).Render()
    }
}

/*
 * Shows a caption row in the Compose design-time preview. The row's model is built from a title, a
 * subtitle, an icon name and a behaviour holding a Cta, and Render() is called on the component
 * built with an empty trailing lambda.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import unnamed.Behaviour
import unnamed.CaptionComponentContent
import unnamed.CaptionComponentModel
import unnamed.Cta

@Preview(showBackground = true, backgroundColor = 0xFFDDDDDD)
@Composable
fun CaptionComponentPreview() {
    Surface {
        CaptionComponent(
            CaptionComponentModel(
                content = CaptionComponentContent(
                    title = "Title",
                    subtitle = "Subtitle",
                    icon = "ic_chevron_right"
                ),
                behaviour = Behaviour(
                    cta = Cta("")
                )
            )
        ) {}.Render()
    }
}

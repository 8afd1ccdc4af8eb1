/*
 * Defines a design-time preview of ImageCaptionsComponent. It parses a fixed JSON sample holding
 * one image caption into a model, then renders it inside the app theme with a click handler that
 * does nothing.
 */
@file:JvmName("ImageCaptionsComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.ImageCaptionsComponentModel

@Preview(showBackground = true)
@Composable
fun PreviewImageCaptionsComponent() {
    EmiratesTheme {
        // The cast throws ClassCastException if fromJSON returns any other model type. The
        // sample's only child sets behaviour to null.
        val imageCaptionsComponentModelPreview = UIComponent.fromJSON(
            """
            {
                "caption.imagecaptions": {
                    "components": [
                        {
                            "caption.image": {
                                "content": {
                                    "icon": "emiratesdac"
                                },
                                "behaviour": null
                            }
                        }
                    ]
                }
            }
            """.trimIndent()
        ) as ImageCaptionsComponentModel
        ImageCaptionsComponent(imageCaptionsComponentModelPreview) { }.Render()
    }
}

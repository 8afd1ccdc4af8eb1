/*
 * Previews the empty-cart component from a model that is built positionally from two arguments: a
 * list of four child models and a null. The children are an image caption, a spacer and two text
 * models, passed together in one list, so the list's element type is a supertype they share.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import unnamed.EmptyCartComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

@Preview(showBackground = true, backgroundColor = 0xFFDDDDDD)
@Composable
fun EmptyCartComponentPreview() {
    Surface {
        // The first text model sets a style id of text.body, while the second leaves style out and
        // so takes the Style parameter's default. The spacer height of 48 is passed without a
        // unit. Passing null as the second argument means that parameter must be nullable.
        EmptyCartComponent(
            EmptyCartComponentModel(
                listOf(
                    ImageCaptionComponentModel(
                        content = ImageCaptionComponentContent(
                            icon = "ic_empty_cart"
                        )
                    ),
                    SpacerComponentModel(
                        content = SpacerComponentContent(
                            height = 48
                        )
                    ),
                    TextComponentModel(
                        content = TextComponentContent(
                            title = "Select your flights"
                        ),
                        style = Style(
                            id = "text.body"
                        )
                    ),
                    TextComponentModel(
                        content = TextComponentContent(
                            title = "You’ll see a summary of flights you selected here."
                        )
                    )
                ),
                null
            )
        ) {}.Render()
    }
}

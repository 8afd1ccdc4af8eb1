/*
 * Renders the model's optional title as bold text that responds to clicks without a ripple. A
 * click sends the model's behaviour to the caller's handler. The model's style sets the text
 * style, background, alignment and bold style. The provided text style takes its direction from
 * the content itself.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextDirection

import unnamed.Behaviour
import unnamed.BoldTextComponentModel

class BoldTextComponent(
    private val boldTextComponentModel: BoldTextComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        val content = boldTextComponentModel.content
        val style = createTextStyle(boldTextComponentModel.style)
        CompositionLocalProvider(LocalTextStyle provides style.copy(textDirection = TextDirection.Content)) {
            // When the title is null nothing is drawn, not even an empty clickable area.
            content.title?.let { title ->
                Text(
                    modifier = (
                        // Clickable without a ripple indication
                        Modifier.composed {
                            // Calling remember inside composed keeps one interaction source for
                            // each element across recompositions instead of creating a new one on
                            // every pass.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(interactionSource = interactionSource, indication = null) {
                                // The behaviour is read from the held model when the click
                                // happens, not when the text is composed.
                                onClick(boldTextComponentModel.behaviour)
                            }
                        }
                    ).styleWithBackground(boldTextComponentModel.style).wrapContentWidth(),
                    text = title,
                    textAlign = align(boldTextComponentModel.style),
                    style = createBoldTextStyle(boldTextComponentModel.style),
                )
            }
        }
    }
}

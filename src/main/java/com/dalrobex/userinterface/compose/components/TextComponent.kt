/*
 * Renders a text model as a Compose Text that can be clicked. The background, alignment and text
 * style all come from helper functions keyed on the model's style. A click passes the model's
 * behaviour, which may be null, to the callback the owner supplied.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import unnamed.Behaviour
import unnamed.TextComponentModel

class TextComponent(
    private val textComponentModel: TextComponentModel,
    private val onClick: (Behaviour?) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        // The background modifier comes before clickable, so the tappable area includes the padded
        // background.
        Text(
            text = textComponentModel.content.title,
            modifier = Modifier.styleWithBackground(textComponentModel.style).composed {
                // Click handling without a ripple indication
                val interactionSource = remember { MutableInteractionSource() }
                // Because remember runs inside composed, each place the modifier is used keeps one
                // interaction source across recompositions.
                clickable(interactionSource, null, onClick = { onClick(textComponentModel.behaviour) })
            }.wrapContentWidth(),
            textAlign = align(textComponentModel.style),
            style = createTextStyle(textComponentModel.style)
        )
    }
}

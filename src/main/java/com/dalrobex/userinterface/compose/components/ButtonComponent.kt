/*
 * Picks the button composable for the model and passes the same content, model and click handler
 * to either one.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import unnamed.Behaviour
import unnamed.ButtonComponentModel

class ButtonComponent(
    private val buttonComponentModel: ButtonComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        val content = buttonComponentModel.content
        // Read from the current model on every render.
        val styleId = buttonComponentModel.style?.id
        // Only the exact id "transparent.with.border" selects the outlined button. Any other id,
        // or a null style, falls back to the default button.
        when (styleId) {
            "transparent.with.border" -> OutlineButton(content, buttonComponentModel, onClick)
            else -> DefaultButton(content, buttonComponentModel, onClick)
        }
    }
}

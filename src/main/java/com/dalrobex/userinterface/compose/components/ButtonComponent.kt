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
        // This remember has no key, so the first id read stays with this call site even if a later
        // model renders there.
        val styleId = remember { buttonComponentModel.style?.id }
        // A null or unknown id falls back to the default button.
        when (styleId) {
            "transparent.with.border" -> OutlineButton(content, buttonComponentModel, onClick)
            else -> DefaultButton(content, buttonComponentModel, onClick)
        }
    }
}

/*
 * A UIComponent whose Render emits nothing, so it takes no space in a parent layout.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable

class IgnoredComponent : UIComponent {
    @Composable
    override fun Render() {
        // Intentionally renders nothing.
    }
}

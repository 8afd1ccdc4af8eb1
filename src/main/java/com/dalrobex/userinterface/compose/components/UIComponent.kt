/*
 * Contract for any UI piece that draws itself through one composable Render call.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable

interface UIComponent {
    @Composable
    fun Render()
}

/*
 * Provides the tab background and selected-tab colors, each switching between two fixed colors on
 * the system dark-theme setting, so both must be called from composition.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TabDefaults {
    @Composable
    fun backgroundColor(): Color = if(isSystemInDarkTheme()) Color(0xFF3F3F3F) else Color(0xFFECECEC)

    @Composable
    fun selectedColor(): Color = if(isSystemInDarkTheme()) Color(0xFF6F6F6F) else Color(0xFFFFFFFF)
}

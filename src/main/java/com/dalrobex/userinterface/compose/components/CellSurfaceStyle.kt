/*
 * Holds a cell's background color and border width, which defaults to a one-pixel hairline.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class CellSurfaceStyle(
    val borderWidth: Dp = Dp.Hairline,
    val backgroundColor: Color
)

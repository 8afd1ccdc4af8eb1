/*
 * Groups a cell's text styles, surface style and horizontal alignment, which defaults to Start.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.ui.Alignment

data class CellStyle(
    val cellTextStyle: CellTextStyle,
    val cellSurfaceStyle: CellSurfaceStyle,
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
)

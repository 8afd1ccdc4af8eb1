/*
 * Shared button look: a text style sized from TextDefaults.Size.Large (18.sp) at normal weight,
 * plus a flat elevation for Material buttons.
 */
package com.dalrobex.userinterface.compose.defaults

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

val buttonTextStyle: TextStyle = TextStyle(
    fontSize = TextDefaults.Size.Large,
    fontWeight = FontWeight.Normal
)

@Composable
fun ButtonDefaults.noElevation(): ButtonElevation {
    // All five states are zero, so pressing, hovering or focusing never lifts the button.
    return elevation(
        defaultElevation = Dp(0f),
        hoveredElevation = Dp(0f),
        focusedElevation = Dp(0f),
        disabledElevation = Dp(0f),
        pressedElevation = Dp(0f)
    )
}

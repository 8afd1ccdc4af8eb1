/*
 * Supplies a Material 3 button elevation that stays flat in every interaction state.
 */
package com.dalrobex.userinterface.compose.defaults.material3

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Sets all five elevation states to 0.dp, so pressing, focusing, hovering or disabling never lifts
 * the button or adds a shadow.
 */
@Composable
fun ButtonDefaults.noElevation(): ButtonElevation =
    this.buttonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        disabledElevation = 0.dp
    )

/*
 * Makes an element flip a shared visibility flag on every click by passing a
 * PasswordVisibilityToggle built around that flag as the clickable handler.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Toggles password visibility on click, without a ripple.
@Composable
internal fun Modifier.passwordInputClick(
    passwordVisibility: MutableState<Boolean>
): Modifier {
    // Remembered so the same interaction source is kept across recompositions rather than created
    // anew each time.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = PasswordVisibilityToggle(passwordVisibility)
    )
}

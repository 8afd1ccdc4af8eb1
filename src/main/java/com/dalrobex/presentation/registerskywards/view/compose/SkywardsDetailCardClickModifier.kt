/*
 * Wraps clickable with a NoOpClick handler, and the caller's enabled flag decides whether the
 * element takes clicks at all.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Consumes clicks without a ripple and without any action.
@Composable
internal fun Modifier.skywardsDetailCardClick(
    enabled: Boolean
): Modifier {
    // Remembered so one interaction source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = NoOpClick()
    )
}

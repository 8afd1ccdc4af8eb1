/*
 * Supplies fixed composable lambdas that draw the drive confirmation screen and its navigation and
 * close slots without a live view model.
 */
package com.dalrobex.newmytrips.chauffeur.ui.confirmation

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * Accepts the back-navigation callback but draws nothing, leaving that slot empty.
 */
private val emptyNavigationContent: @Composable (navigateBack: () -> Unit) -> Unit = {}

private val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        tint = MaterialTheme.colors.primary,
    )
}

/**
 * Draws from mockState; every callback is a no-op, so taps change nothing.
 */
private val confirmationScreenPreview: @Composable () -> Unit = {
    ChauffeurDriveConfirmationScreen(
        state = mockState,
        buttonOnClick = {},
        scrollViewOnTouch = {},
        onBookingReferenceLinkClicked = {},
        onNavBack = {},
    )
}

/*
 * Holds a composable lambda that shows the confirmation screen with the state from
 * provideLastMileDeliveryConfirmationScreen() and callbacks that do nothing.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:filename", "ktlint:standard:property-naming")
object ComposableSingletonsLastMileDeliveryConfirmationScreen {
    internal val lambda_1: @Composable () -> Unit = {
        LastMileDeliveryConfirmationScreen(
            state = provideLastMileDeliveryConfirmationScreen(),
            onGetInTouchClicked = {},
            onBackClicked = {}
        )
    }
}

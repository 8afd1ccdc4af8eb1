/*
 * Groups the heading, info card and get-in-touch data that the loaded screen shows.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

import com.dalrobex.userinterface.compose.GetInTouchState

data class ConfirmationStatus(
    val heading: ConfirmationHeading,
    val infoCardState: InfoCardState,
    val getInTouchState: GetInTouchState,
)

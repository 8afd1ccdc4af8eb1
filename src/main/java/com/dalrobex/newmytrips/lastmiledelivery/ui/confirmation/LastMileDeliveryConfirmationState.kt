/*
 * The title stays set while the content moves from Loading to Loaded.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

data class LastMileDeliveryConfirmationState(
    val title: String,
    val contentState: ContentState,
)

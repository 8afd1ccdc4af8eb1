/*
 * Pairs a button's display text with the deeplink string it carries.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

data class ButtonState(
    val text: String,
    val deeplink: String,
)

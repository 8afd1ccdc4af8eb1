/*
 * Pairs a button's label with whether it can currently be pressed.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports

data class ButtonState(
    val text: String,
    val isEnabled: Boolean
)

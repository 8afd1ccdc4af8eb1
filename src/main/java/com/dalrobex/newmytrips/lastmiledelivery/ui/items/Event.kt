/*
 * A sealed event type whose only subtype carries an error message string.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items

sealed class Event {
    data class ShowError(val message: String) : Event()
}

/*
 * One selectable invite option with its id, event id, HTML label and selection flag.
 */
package com.dalrobex.presentation.registerskywards

data class InviteOption(
    val id: String,
    val eventId: String,
    val htmlText: String,
    val isSelected: Boolean
)

/*
 * Headline text with the date and time shown beside it.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

data class ConfirmationHeading(
    val text: String,
    val date: String,
    val time: String,
)

/*
 * Holds the card's text and its type, which defaults to INFO.
 */
package com.dalrobex.widget

data class TripOverviewMessageState(
    val message: String,
    val messageType: MessageType = MessageType.INFO,
)

/*
 * Lets data-binding layouts set the card's message. A null text hides the message area, while a
 * null type is ignored.
 */
package com.dalrobex.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("messageText")
fun TripOverviewCard.setMessageText(message: String?) {
    setCardMessage(message)
}

@BindingAdapter("messageType")
fun TripOverviewCard.setMessageType(messageType: String?) {
    messageType?.let { setCardMessageType(it) }
}

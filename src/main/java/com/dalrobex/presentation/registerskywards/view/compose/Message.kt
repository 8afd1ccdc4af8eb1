package com.dalrobex.presentation.registerskywards.view.compose

import com.dalrobex.network.services.skywards.servermodel.Event

/**
 * One part of a message shown by ClickableText: plain text, or a link whose uri and analytics
 * event come from the server's placeholder.
 */
sealed interface Message {
    data class Text(val text: String) : Message

    data class DeepLink(val text: String, val uri: String, val event: Event?) : Message
}

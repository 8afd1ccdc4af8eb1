/*
 * Splits a message into alternating text and deep-link parts by finding each placeholder key in
 * turn.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import com.dalrobex.network.services.skywards.servermodel.PlaceHolder

object ClickableTextObject {
    fun String?.toMessageList(placeholders: List<PlaceHolder>): List<Message> {
        if (this == null) {
            return emptyList()
        }

        val list = mutableListOf<Message>()
        var start = 0
        placeholders.forEach {
            val key = it.key
            // The search starts at start, so keys must appear in the message in list order. A key
            // that is missing, or that lies before the previous match, is skipped.
            val index = indexOf(key, start)
            if (index != -1) {
                val text = substring(start, index)
                list += Message.Text(text)
                list += Message.DeepLink(it.label, it.link, it.event)
                start = index + key.length
            }
        }

        // For example, with "Tap <<A>> now" and the key "<<A>>", the loop adds Text("Tap ") and
        // the link and sets start to 9. This step then adds Text(" now").
        if (start < length) {
            val text = substring(start, length)
            list += Message.Text(text)
        }
        return list.toList()
    }
}

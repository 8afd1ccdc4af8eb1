/*
 * Pairs a message text with the GenericMessageType used to show it.
 */
package com.dalrobex.book

import com.dalrobex.book.widget.GenericMessageType

data class GenericMessage(
    val text: String,
    val type: GenericMessageType,
)

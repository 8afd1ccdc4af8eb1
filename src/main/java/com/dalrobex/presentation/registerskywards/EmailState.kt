/*
 * Holds an email field's title, input state and check status; status starts at NONE, with no
 * message and no message parts until set.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.presentation.registerskywards.view.compose.Message

data class EmailState(
    val title: String,
    val status: EmailStatus = EmailStatus.NONE,
    val message: String? = null,
    val messageParts: List<Message> = emptyList(),
    val emailInputState: InputState
)

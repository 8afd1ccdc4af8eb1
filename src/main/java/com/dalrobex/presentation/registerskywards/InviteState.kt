/*
 * Groups the invite heading, the invite code input state and the list of invite options.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.InputState

data class InviteState(
    val heading: String,
    val inviteCodeState: InputState,
    val options: List<InviteOption>
)

/*
 * Adapts a one-argument option click handler into a no-argument callback that always reports the
 * option captured at construction.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import com.dalrobex.presentation.registerskywards.InviteOption

class InviteCodeViewClickLambda public constructor(
    private val onInvitationOptionClick: Function1<InviteOption, Unit>,
    private val inviteState: InviteOption
) : Function0<Unit> {
    public override fun invoke(): Unit {
        onInvitationOptionClick(inviteState)
    }
}

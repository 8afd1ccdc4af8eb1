/*
 * Bundles the password field's input state with its status and rule guidance.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.InputState

data class PasswordState(
    val passwordInputState: InputState,
    val status: PasswordStatus,
    val info: PasswordInfo,
)

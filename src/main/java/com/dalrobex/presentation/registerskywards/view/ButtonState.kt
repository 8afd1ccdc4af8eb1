package com.dalrobex.presentation.registerskywards.view

/*
    Button state (enabled, text)
*/
data class ButtonState(
    val text: String,
    val enabled: Boolean
)

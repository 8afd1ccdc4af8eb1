package com.dalrobex.presentation.registerskywards.view

/*
    Input state (value, hint, error)
*/
data class InputState(
    val value: String,
    val hint: String,
    val error: String? = null
)

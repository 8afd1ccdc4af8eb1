package com.dalrobex.presentation.registerskywards.view

/*
    Picker state (value, displayValue, hint, error)
*/
data class PickerState(
    val value: String,
    val displayValue: String,
    val hint: String,
    val error: String? = null
)

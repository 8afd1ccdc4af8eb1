/*
 * Groups a heading with a country-code picker state and a phone-number input state into one
 * immutable value.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.presentation.registerskywards.view.PickerState

data class PhoneState(
    val heading: String,
    val countryCode: PickerState,
    val phoneNumber: InputState
)

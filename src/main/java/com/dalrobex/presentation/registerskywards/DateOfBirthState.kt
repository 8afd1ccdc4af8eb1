/*
 * Pairs a chosen date with the state of the picker used to choose it.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.PickerState
import java.util.Date

data class DateOfBirthState(
    val date: Date,
    val picker: PickerState
)

/*
 * Holds the registration form's display state: two heading strings, then one state per field, with
 * picker states for title and country and input states for first and last names.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.presentation.registerskywards.view.PickerState

data class JoinSkywardsDetailState(
    val heading1: String,
    val subHeading1: String,
    val titleState: PickerState,
    val firstNameState: InputState,
    val lastNameState: InputState,
    val emailState: EmailState,
    val passwordState: PasswordState,
    val dobState: DateOfBirthState,
    val phoneState: PhoneState,
    val countryState: PickerState,
    val inviteState: InviteState,
)

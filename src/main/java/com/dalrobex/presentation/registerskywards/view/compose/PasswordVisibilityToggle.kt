/*
 * Click handler that inverts a shared Boolean state, so true becomes false and false becomes true.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        passwordVisibility.value = !passwordVisibility.value
    }
}

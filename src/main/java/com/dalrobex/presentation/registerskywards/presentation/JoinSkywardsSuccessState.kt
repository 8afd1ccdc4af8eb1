/*
 * Immutable UI state for the registration success screen, including whether the sign-up analytics
 * were already sent.
 */
package com.dalrobex.presentation.registerskywards.presentation

data class JoinSkywardsSuccessState(
    val title: String,
    val fullName: String,
    val detailParam: String,
    val isSignUpEventLogged: Boolean,
    val message: String,
    val buttonText: String
)

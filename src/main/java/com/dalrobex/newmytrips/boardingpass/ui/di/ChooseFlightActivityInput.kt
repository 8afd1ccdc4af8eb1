/*
 * Holds the trip reference and last name that ChooseFlightActivityResultContract forwards to the
 * flight list screen.
 */
package com.dalrobex.newmytrips.boardingpass.ui.di

data class ChooseFlightActivityInput(
    val tripReference: String,
    val lastName: String
)

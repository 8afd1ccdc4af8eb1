/*
 * Holds the pnr, last name, flight number and navigation-origin flag that
 * EmailActivityResultContract forwards to the email screen.
 */
package com.dalrobex.newmytrips.boardingpass.ui.di

data class EmailActivityInput(
    val pnr: String,
    val lastName: String,
    val flightNo: String,
    val isNavigationFromEbpIntermediateScreen: Boolean
)

/*
 * Combines the progress flag, title, flight info and cabin controls into one state value.
 */
package com.dalrobex.ice.thales.state

data class ControlsState(
    val showProgress: Boolean,
    val title: String,
    val flightInfo: FlightInfo,
    val cabinControls: CabinControls
)

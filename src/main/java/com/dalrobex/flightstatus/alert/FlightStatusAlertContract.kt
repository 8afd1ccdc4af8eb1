/*
 * Defines the flight-status alert screen's contract: one immutable State snapshot that the view
 * renders, and the one-off events the ViewModel sends to it.
 */
package com.dalrobex.flightstatus.alert

interface FlightStatusAlertContract {
    data class State(
        val isPushSwitchVisible: Boolean,
        val isPushChecked: Boolean,
        val isEmailChecked: Boolean,
        val email: String,
        val emailValidationError: String?,
        val emailAsteriskVisible: Boolean,
        val isAcceptButtonVisible: Boolean,
        val isProgressVisible: Boolean,
        val isOffline: Boolean,
    )

    /**
     * Events are consumed once, unlike State, which always holds the latest snapshot.
     */
    sealed class Event {
        data class ShowErrorDialog(
            val message: String,
            val dismissText: String,
        ) : Event()

        object CloseScreen : Event()
    }
}

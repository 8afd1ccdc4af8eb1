/*
 * Declares the login screen's one-off UI events and its state, which holds only whether the
 * progress dialog is visible.
 */
package com.dalrobex.login.contract

interface LoginContract {

    sealed class Event {
        object ShowLoginScreen : Event()
        object ShowStartupScreen : Event()
        object ShowLandingScreenAfterGuestLogin : Event()
        data class ShowMessageDialog(val tridionKey: String) : Event()
        object ShowBrsrDialogIfNeeded : Event()
    }

    data class State(
        val progressDialogVisible: Boolean
    )
}

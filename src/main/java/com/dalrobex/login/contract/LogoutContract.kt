/*
 * Declares the logout flow's one-off UI events; it has no state type, so the progress dialog is
 * shown and hidden through two separate events.
 */
package com.dalrobex.login.contract

interface LogoutContract {

    sealed class Event {
        object ShowLogoutDialog : Event()
        object ClearNotificationCookies : Event()
        object ShowOfflineInfoPanelOrShake : Event()
        object ShowProgressDialog : Event()
        object HideProgressDialog : Event()
        object LoginAsGuest : Event()
    }
}

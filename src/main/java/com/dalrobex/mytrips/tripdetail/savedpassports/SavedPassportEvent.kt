/*
 * Lists the events the saved-passport screen can emit: navigate back, open a URL, or show an
 * error.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports

sealed interface SavedPassportEvent {
    object NavigateBackEvent : SavedPassportEvent
    data class OpenLinkEvent(val url: String) : SavedPassportEvent
    data class ErrorEvent(val errorMessage: String, val closeAfter: Boolean) : SavedPassportEvent

}

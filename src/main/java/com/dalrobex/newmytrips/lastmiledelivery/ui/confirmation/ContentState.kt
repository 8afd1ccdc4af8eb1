/*
 * Either Loading, with nothing to show, or Loaded, which carries the confirmation status and a
 * refreshing flag.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

sealed interface ContentState {
    data object Loading : ContentState

    data class Loaded(
        val isRefreshing: Boolean = false,
        val confirmationStatus: ConfirmationStatus
    ) : ContentState
}

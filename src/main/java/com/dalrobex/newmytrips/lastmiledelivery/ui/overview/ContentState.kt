/*
 * A sealed interface lets callers switch exhaustively between loading and loaded content.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import com.dalrobex.userinterface.compose.material3.GetInTouchState

sealed interface ContentState {
    data object Loading : ContentState
    /**
     * isRefreshing defaults to false, and Loaded holds the delayed item cards together with the
     * get-in-touch state.
     */
    data class Loaded(
        val pir: String,
        val destination: String,
        val isRefreshing: Boolean = false,
        val delayedItemCardStates: List<DelayedItemCardState>,
        val getInTouchState: GetInTouchState
    ) : ContentState
}

/*
 * Screen states for the boarding pass container: Loading until the load ends, then Success, or
 * Error carrying its texts.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container

import com.dalrobex.newmytrips.boardingpass.error.BoardingPassError

sealed interface BoardingPassState {
    object Loading : BoardingPassState
    object Success : BoardingPassState
    data class Error(val boardingPassError: BoardingPassError) : BoardingPassState
}

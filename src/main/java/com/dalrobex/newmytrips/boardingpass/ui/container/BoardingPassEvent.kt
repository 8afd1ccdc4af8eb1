/*
 * Navigation events the container ViewModel sends once a boarding pass load succeeds.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container

import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import java.util.ArrayList

sealed interface BoardingPassEvent {
    /**
     * Sent when several flights are returned and none of them matches the requested flight number.
     */
    data class ShowFlightScreenEvent(
        val flights: ArrayList<BoardingPassModel.BoardingPassFlight>,
        val isSuccess: Boolean,
        val showEBPOption: Boolean,
    ) : BoardingPassEvent

    /**
     * Sent when only one flight is returned, or when one flight matches the requested number.
     */
    data class ShowBoardingPassScreenEvent(
        val flight: BoardingPassModel.BoardingPassFlight,
        val isSuccess: Boolean,
        val showEBPOption: Boolean,
    ) : BoardingPassEvent
}

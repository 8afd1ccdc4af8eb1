/*
 * Holds the screen state, a progress flag plus an optional loaded status model, and a one-off
 * error event that carries a message text.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageTrackerStatusModel

interface BaggageTrackerStatusContract {
    data class State(
        val progress: Boolean,
        val baggageTrackerStatusModel: BaggageTrackerStatusModel?
    )

    sealed class Event {
        data class Error(val errorMsg: String): Event()
    }
}

/*
 * Pairs a screen title with the load state of the baggage tracker passenger model for the activity
 * to render.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.BaggageTrackerPassengerModel
import com.dalrobex.userinterface.state.State

interface BaggageTrackerPassengerContract {
    data class BaggageTrackerPassengerState(
            val title: String,
            val state: State<BaggageTrackerPassengerModel>
    )
}

/*
 * Defines what the itinerary change review screen renders and the one-off events it reacts to:
 * showing an error dialog, opening a deep link or scrolling to a given page.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import com.dalrobex.network.services.mytrips.servermodel.ItineraryChange

interface ItineraryChangeReviewContract {

    data class State(
            val title: String,
            val progress: Boolean,
            val bottomButton: String?,
            val callAgentText: String?,
            val changes: List<ItineraryChange>?,
            val indicator: Boolean
    )

    sealed class Event {
        data class ShowErrorDialog(val message: String) : Event()
        data class OpenDeepLink(val deepLink: String) : Event()
        data class ScrollToPage(val page: Int) : Event()
    }
}

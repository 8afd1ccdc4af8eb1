/*
 * Defines the screen's state (titles, loading flag, entries) and its one-off events: opening a
 * link, going offline, or showing an error message.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

interface FoodAndBeverageListContract {
    data class State(
        val screenTitle: String,
        val sectionTitle: String? = "",
        val isLoading: Boolean,
        val content: List<FoodAndBeverageItem>
    )


    sealed class Event {
        class OpenDeepLink(val url: String) : Event()
        object Offline : Event()

        data class ShowError(val message: String) : Event()

    }
}

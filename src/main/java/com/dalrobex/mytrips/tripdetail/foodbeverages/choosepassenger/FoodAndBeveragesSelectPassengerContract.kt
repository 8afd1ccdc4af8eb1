/*
 * Holds the data for a passenger-selection screen: State wraps optional Content listing Passenger
 * rows, and Event variants carry either one Passenger or an error message.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger

import com.dalrobex.base.model.CallToAction
import com.dalrobex.network.mytrips.models.Alert

interface FoodAndBeveragesSelectPassengerContract {

    data class State(
        val title: String,
        val itemsTitle: String,
        val isLoading: Boolean,
        val content: Content?,
    )

    data class Content(
        val topImageUri: String,
        val passengerList: List<Passenger>,
    )

    data class Passenger(
        val name: String,
        val meal: String?,
        val isEnabled: Boolean,
        val alert: Alert?,
        val cta: CallToAction,
    )

    /**
     * Because Event is sealed, a when expression over it must handle all four cases or add an else
     * branch.
     */
    sealed class Event {
        data class NavigateToMealSelectionForPassenger(val passenger: Passenger) : Event()
        data class ShowAlert(val passenger: Passenger) : Event()
        object NavigateToExploreTheOnboardMenu : Event()
        data class ShowError(val message: String) : Event()
    }
}

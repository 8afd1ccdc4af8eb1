/*
 * Loads the passenger list for one food-and-beverage leg and exposes it to the UI as a StateFlow,
 * turning taps into one-shot events. retrievePassengerList reads four saved-state arguments,
 * collects the repository flow and folds each Result into State. An error also emits ShowError,
 * but only while no content has arrived yet. onPassengerClicked and onTrackEvent act on Passenger
 * items taken from that content.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerContract.Content
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerContract.Event
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerContract.Passenger
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerContract.State
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository
import com.dalrobex.network.support.dataprovider.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class FoodAndBeveragesSelectPassengerViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val foodAndBeveragesRepository: FoodAndBeveragesRepository,
    val savedStateHandle: SavedStateHandle,
    private val analyticFacade: AnalyticFacade
) : ViewModel() {
    /**
     * Private sender for events the UI should handle once; only its receive side is exposed
     * through events.
     */
    private val oneShotEvents = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()

    /**
     * Starts with blank titles, isLoading true and null content, so the screen shows a loading
     * state until the first result arrives.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            title = "",
            itemsTitle = "",
            isLoading = true,
            content = null
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    fun retrievePassengerList() {
        viewModelScope.launch {
            // Each !! throws if its key is absent, so the screen must be opened with lastName,
            // pnr, legId and menuType all present in saved state.
            val lastName = savedStateHandle.lastName!!
            val pnr = savedStateHandle.pnr!!
            val legId: String = savedStateHandle["legId"]!!
            val menuType: String = savedStateHandle["menuType"]!!
            // Emissions are handled one at a time in order, and collection runs until the flow
            // completes or viewModelScope is cancelled.
            foodAndBeveragesRepository.retrievePassengerInfo(
                lastName, pnr, legId, menuType
            ).collect { result ->
                when (result) {
                    is Result.Error -> {
                        Timber.e(result.exception, "Error while retrieving passengers")
                        // The error is shown only when nothing is on screen yet; after an earlier
                        // Success, the list stays visible and the error is only logged.
                        if (state.value.content == null) {
                            oneShotEvents.send(
                                Event.ShowError(
                                    message = translationProvider.getValueForTridionKey("001.detail")
                                )
                            )
                        }
                        // Stops the spinner but leaves any earlier title, itemsTitle and content
                        // as they were.
                        _state.value = _state.value.copy(isLoading = false)
                    }

                    is Result.Success -> {
                        val response = result.element
                        val bannerUrl = response.bannerImageURL
                        val passengerList = response.items
                        // isLoading follows isUpdatePending, so a Success that is still awaiting
                        // fresher data shows its list and keeps the spinner visible.
                        _state.value = _state.value.copy(
                            title = response.title,
                            itemsTitle = response.itemsTitle,
                            isLoading = result.isUpdatePending,
                            content = Content(
                                topImageUri = bannerUrl,
                                passengerList = passengerList.map {
                                    // title becomes name and subTitle becomes meal, while alert
                                    // and cta are copied so the click and tracking handlers can
                                    // use them.
                                    Passenger(
                                        name = it.title,
                                        meal = it.subTitle,
                                        isEnabled = it.isEnabled,
                                        alert = it.alert,
                                        cta = it.cta
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    fun onPassengerClicked(passenger: Passenger) {
        // A passenger that carries an alert gets the alert shown instead of opening meal
        // selection.
        if (passenger.alert != null) {
            oneShotEvents.send(Event.ShowAlert(passenger))
        } else
            oneShotEvents.send(Event.NavigateToMealSelectionForPassenger(passenger))
    }

    /**
     * Tracks only when the passenger's cta holds an event; otherwise the call does nothing.
     */
    fun onTrackEvent(passenger: Passenger) {
        passenger.cta.event?.let { event ->
            analyticFacade.trackEvent(event.name, event.attributes)
        }
    }

}

/*
 * Loads the food-and-beverage flight list for the booking named by the saved last name and PNR,
 * and exposes it as screen state. The Rx subscription started in init writes into two flows: one
 * holds the mapped flights and the other holds the completion or error status. state combines the
 * two, so flights appear as Success only once the completion flag is set. An error becomes an
 * Error state, and a blocked-PNR error also sends a one-shot ShowError event.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.extension.getErrorMessage
import com.dalrobex.base.extension.isPnrBlockedForRetrieval
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.utils.extensions.combineState
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChooseFlightViewModel @Inject constructor(
        val savedStateHandle: SavedStateHandle,
        newMyTripsRepository: NewMyTripsRepository,
        val translationProvider: TranslationProvider,
        connectivityUtil: ConnectivityUtil,
        @Named("ioScheduler") private val ioScheduler: Scheduler,
        @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler
) : ViewModel() {

    /**
     * Holds the list subscription so that onCleared can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to Complete by doOnComplete, or to Error by the subscribe error consumer, and never
     * reset afterwards.
     */
    private val _completion = MutableStateFlow<CompletionState>(CompletionState.Loading)
    private val _data = MutableStateFlow<Optional<List<FlightInfo>>>(Optional.empty())

    /**
     * Example: data is present and completion is Complete, so the state is Success(list). If
     * completion is Error, the state is Error no matter what the data holds.
     */
    val state: StateFlow<State<List<FlightInfo>>> = combineState(_data, _completion, viewModelScope) { maybeData, completion ->
        when (completion) {
            is CompletionState.Loading -> State.Loading
            // Completed without any data yet is still shown as loading
            is CompletionState.Complete -> maybeData.map<State<List<FlightInfo>>> {
                State.Success(it)
            }.orElse(State.Loading)
            is CompletionState.Error -> {
                // This side effect runs each time the combine lambda evaluates an Error, not once
                // per failure.
                handlePnrBlockedError(completion.throwable)
                State.Error(completion.throwable)
            }
        }
    }

    private val _events = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    init {
        // Both keys must be present in the saved state, or the `!!` throws while the ViewModel is
        // being constructed.
        val lastName = savedStateHandle.lastName!!
        val pnr = savedStateHandle.pnr!!

        // Connectivity is read once, at construction, and is not re-checked later.
        compositeDisposable.add(
                newMyTripsRepository.retrieveFoodAndBeverageFlightList(lastName, pnr, isNetworkAvailable = connectivityUtil.isNetworkAvailable())
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .doOnComplete { _completion.value = CompletionState.Complete }
                        .map { response ->
                            response.error?.let { error ->
                                throw error
                            }
                            // An error carried in the response is thrown inside map, so it reaches
                            // the error consumer below and becomes CompletionState.Error. Every
                            // mapped row gets a null legId.
                            response.response.flights.map { flight ->
                                FlightInfo(
                                        null,
                                        flight.description,
                                        flight.date,
                                        flight.number,
                                        flight.enabled,
                                        flight.reason,
                                        flight.uri
                                )
                            }
                        }
                        .subscribe(
                                { data: List<FlightInfo> ->
                                    _data.value = Optional.of(data)
                                },
                                { error: Throwable ->
                                    _completion.value = CompletionState.Error(error)
                                }
                        )
        )
    }

    private fun handlePnrBlockedError(error: Throwable) {
        // Other errors still show the Error state but send no event.
        if (error.isPnrBlockedForRetrieval()) {
            _events.send(Event.ShowError(error.getErrorMessage(translationProvider)))
        }
    }

    override fun onCleared() {
        // This stops further writes to the flows after the ViewModel is cleared.
        compositeDisposable.clear()
    }

    sealed class CompletionState {
        object Loading : CompletionState()
        object Complete : CompletionState()
        data class Error(val throwable: Throwable) : CompletionState()
    }

    sealed interface Event {
        /**
         * The message is nullable because it comes straight from getErrorMessage.
         */
        data class ShowError(val message: String?) : Event
    }
}

/*
 * Loads trip metadata for the trip payload held in saved state and exposes every load state as a
 * StateFlow. One Rx subscription, opened in init, forwards each state from the use case into that
 * flow on the main-thread scheduler. Each completed state with a response also sends a one-shot
 * TrackViewEvents. load() starts a fetch only when the last state is not-started or complete, and
 * onCleared() clears all subscriptions.
 */
package com.dalrobex.newmytrips.tripdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.tripPayload
import com.dalrobex.base.usecase.CompleteState
import com.dalrobex.base.usecase.FlowableUseCase
import com.dalrobex.base.usecase.NotStartedState
import com.dalrobex.base.usecase.State
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.CacheableResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TripMetadataViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val loadTripMetaDataUseCase: LoadTripMetaDataUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
) : ViewModel() {

    /**
     * This single use case instance is shared by the init subscription and by every load() call.
     * States produced by load() reach the UI only through the observe() stream.
     */
    private val flowableLoadTripMetaDataUseCase: FlowableUseCase<CacheableResponse<TripsMetaData>> =
        FlowableUseCase()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as NotStartedState, so collectors get that value before load() is ever called.
     */
    private val _tripMetaDataState: MutableStateFlow<State<CacheableResponse<TripsMetaData>>> =
        MutableStateFlow(NotStartedState())
    val tripMetaDataState: StateFlow<State<CacheableResponse<TripsMetaData>>> =
        _tripMetaDataState.asStateFlow()

    private val _events: OneShotEvents<Event> = OneShotEvents()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    init {
        compositeDisposable.add(
            flowableLoadTripMetaDataUseCase
                .observe()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { state ->
                    _tripMetaDataState.value = state
                    // Only CompleteState is checked here. Other states update the StateFlow but
                    // send no event, and so does a complete state whose response is null.
                    val isDataLoaded = state as? CompleteState
                    isDataLoaded?.data?.response?.let {
                        // This runs for every completed load, so calling load() twice sends
                        // TrackViewEvents twice.
                        _events.send(Event.TrackViewEvents(it))
                    }
                }
        )
    }

    fun load(): Unit =
        with(flowableLoadTripMetaDataUseCase) {
            // The last state is read twice through getLastState(). Any last state other than
            // not-started or complete makes load() do nothing, which keeps a second fetch from
            // starting while one is still unfinished.
            val isCorrectState: Boolean =
                (getLastState() is NotStartedState<*> || getLastState() is CompleteState<*>)
            if (isCorrectState) {
                compositeDisposable.add(
                    load(
                        loadTripMetaDataUseCase.loadTripMetaData(savedStateHandle.tripPayload()),
                        ioScheduler
                    )
                )
            }
        }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the observe subscription and every load subscription added so far.
        compositeDisposable.clear()
    }

    sealed class Event {
        data class TrackViewEvents(val tripsMetaData: TripsMetaData) : Event()
    }
}

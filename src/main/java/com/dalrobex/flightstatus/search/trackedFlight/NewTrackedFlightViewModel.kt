/*
 * Loads the tracked flights through the use case on the I/O scheduler and publishes the result on
 * the main scheduler as a TrackedFlightState, exposed as a read-only StateFlow that starts at
 * DefaultState. A track-button click flips the flight's tracking flag and, when tracking is turned
 * off, removes the flight through the repository and reloads the list without a refresh. All
 * subscriptions go into one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.dalrobex.flightstatus.search.trackedFlight

import androidx.lifecycle.ViewModel

import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

class NewTrackedFlightViewModel @Inject constructor(
    private val newFlightStatusRepository: NewFlightStatusRepository,
    private val flightStatusUseCase: FlightStatusUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val _state: MutableStateFlow<TrackedFlightState> =
        MutableStateFlow(TrackedFlightState.DefaultState)
    val state: StateFlow<TrackedFlightState> = _state.asStateFlow()

    /**
     * Each call adds a new subscription: emitted lists go through updateUi, errors are logged and
     * become Error, and completion sets DefaultState.
     */
    fun loadTrackedFlights(refreshNeeded: Boolean) {
        compositeDisposable.add(flightStatusUseCase.retrieveTrackedFlight(refreshNeeded)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ updateUi(it) }, {
                Timber.e(it, "Error while retrieving tracked flight")
                _state.value = TrackedFlightState.Error
            }) {
                _state.value = TrackedFlightState.DefaultState
            })
    }

    fun onTrackButtonClick(flightStatus: FlightStatus) {
        Timber.d("Click on ${flightStatus.flightId}")
        // The flag is changed on the passed object itself, so the list held by the adapter sees
        // it; turning tracking on changes only this flag.
        flightStatus.isTracking = !flightStatus.isTracking
        if (!flightStatus.isTracking) {
            newFlightStatusRepository.removeTrackedFlight(flightStatus)
            loadTrackedFlights(false)
        }
    }

    /**
     * An empty list is reported as Error, not as an empty TrackedFlights.
     */
    private fun updateUi(trackedFlightsList: List<FlightStatus>) {
        if (trackedFlightsList.isEmpty()) {
            _state.value = TrackedFlightState.Error
        } else {
            _state.value = TrackedFlightState.TrackedFlights(trackedFlightsList)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending subscriptions, so no callback writes to the state after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }

}

/*
 * Chooses which screen index the flight status screen opens on and exposes it, with a progress
 * flag, as a read-only StateFlow. On creation it uses the last-seen index saved in the repository;
 * otherwise it queries tracked flights off the main thread and picks 2 when any exist, else 0.
 * loadData separately rebuilds translation lists in the background and only logs the outcome.
 * Every subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package com.dalrobex.flightstatus.main

import androidx.lifecycle.ViewModel
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class NewFlightStatusViewModel @Inject constructor(@Named("mainThreadScheduler") private val mainScheduler: Scheduler,
                                                   @Named("ioScheduler") private val ioScheduler: Scheduler,
                                                   private val newFlightStatusRepository: NewFlightStatusRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()


    data class NewFlightStatusState(val progressVisible: Boolean,
                                    val showScreenId: Int)

    /**
     * Starts hidden on screen 0 until init either applies the saved index or the tracked-flights
     * query finishes.
     */
    private val _mutableNewFlightStatusState = MutableStateFlow(NewFlightStatusState(
            false, 0))

    val newFlightStatusState: StateFlow<NewFlightStatusState> = _mutableNewFlightStatusState.asStateFlow()


    init {
        if (newFlightStatusRepository.isLastSeenScreenSaved()) {
            // The saved index is applied as is, and no tracked-flights query runs.
            _mutableNewFlightStatusState.update { it.copy(showScreenId = newFlightStatusRepository.getLastSeenScreen()) }
        } else {
            showScreenBasedOnFlightsTracked()
        }

    }

    fun loadData() {

        // Deferring runs the clear-then-build steps on ioScheduler at subscription, not on the
        // calling thread; with no observeOn, the log callbacks also run there.
        val disposable = Completable.defer {
            MyTripsTranslationProvider.clearMonthAndDayTridionList()
            MyTripsTranslationProvider.buildMonthList()
            MyTripsTranslationProvider.buildDayList()
            Completable.complete()
        }
                .subscribeOn(ioScheduler)
                .subscribe({
                    Timber.v("Data Loaded correctly")
                }, { e ->
                    Timber.e(e, "Error loading the data")
                })




        compositeDisposable.add(disposable)

    }

    fun saveLastSeenScreenPosition(position: Int) {
        newFlightStatusRepository.setLastSeenScreen(position)
    }

    private fun showScreenBasedOnFlightsTracked() {
        compositeDisposable.add(newFlightStatusRepository.retrieveTrackedFlights()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSubscribe { _mutableNewFlightStatusState.update { it.copy(progressVisible = true) } }
                .doFinally { _mutableNewFlightStatusState.update { it.copy(progressVisible = false) } }
                .subscribe({ data ->
                    if (data.isEmpty()) {
                        // An empty list gives 0 and three tracked flights give 2; an error or
                        // completion without data also falls back to 0.
                        _mutableNewFlightStatusState.update { it.copy(showScreenId = 0) }

                    } else {
                        _mutableNewFlightStatusState.update { it.copy(showScreenId = 2) }

                    }
                }, { e ->
                    Timber.e(e, "Error retrieving the tracked flights")
                    _mutableNewFlightStatusState.update { it.copy(showScreenId = 0) }

                }, {
                    _mutableNewFlightStatusState.update { it.copy(showScreenId = 0) }

                }))
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing pending work here stops callbacks from updating state after the ViewModel is
        // gone.
        compositeDisposable.clear()
    }

}

/*
 * Runs a flight-number search on the IO scheduler and publishes progress and the result through a
 * StateFlow, delivered on the main scheduler. A failure clears progress and sends a translated
 * error message as a one-shot event rather than storing it in state. Each subscription is added to
 * a composite that is cleared together with the ViewModel.
 */
package com.dalrobex.flightstatus.searchresults

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Named

class SearchResultsViewModel @Inject constructor(
    private val flightStatusUseCase: FlightStatusUseCase,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    private val translationProvider: TranslationProvider
) : ViewModel() {

    private val mutableState = MutableStateFlow(SearchResultsContract.State(false, null))
    val state: StateFlow<SearchResultsContract.State> = mutableState
    private val oneShotEvents =
        OneShotEvents<SearchResultsContract.ShowErrorDialogEvent>()
    val events: OneShotEventsReceive<SearchResultsContract.ShowErrorDialogEvent> = oneShotEvents.receiveOnly()

    private val compositeDisposable = CompositeDisposable()

    fun searchByFlightNumber(flightNumber: String) {
        // Progress is set before subscribing, and the previous result stays in state until the new
        // one arrives, so the screen can show both at once.
        mutableState.value = mutableState.value.copy(progress = true)
        compositeDisposable.add(flightStatusUseCase.searchFlightByFlightNumber(flightNumber)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { result ->
                    mutableState.value = mutableState.value.copy(progress = false, flightStatusSearchResult = result)
                },
                { onFailure() }
            ))
    }

    private fun onFailure() {
        // Any earlier result is kept; only progress is reset before the dialog event is sent.
        mutableState.value = mutableState.value.copy(progress = false)
        val message =
            translationProvider.getValueForTridionKey("pushnotification.FS.alert.UnabletoRetrieveFS")
        oneShotEvents.send(SearchResultsContract.ShowErrorDialogEvent(message))
    }

    override fun onCleared() {
        // clear() disposes pending searches, so no callback writes state after the ViewModel is
        // gone.
        compositeDisposable.clear()
    }
}

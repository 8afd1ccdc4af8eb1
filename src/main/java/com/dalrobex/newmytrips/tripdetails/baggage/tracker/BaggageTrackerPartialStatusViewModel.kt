/*
 * Fetches the partial baggage status for one passenger on one flight and publishes it as a State
 * flow that the activity collects. loadData reads the booking reference, last name, flight number
 * and passenger id from saved state. It runs the repository call on the io scheduler and posts
 * Success or Error back on the main thread. Subscriptions are pooled so that clear can cancel them
 * when the screen stops and again when the view model is destroyed.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.BaggageTrackerPartialStatusModel
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BaggageTrackerPartialStatusViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler
) : ViewModel() {

    /**
     * Starts as Loading, so a collector that subscribes before any load still sees the progress
     * state. Only this class writes it; callers get the read-only view below.
     */
    private val _state: MutableStateFlow<State<BaggageTrackerPartialStatusModel>> =
        MutableStateFlow(State.Loading)
    val state: StateFlow<State<BaggageTrackerPartialStatusModel>> = _state.asStateFlow()

    private val compositeDisposable = CompositeDisposable()

    fun loadData() {
        // Reset on each call so that a reload after an earlier error or success shows progress
        // again.
        _state.value = State.Loading
        // Every value is force-unwrapped: if any of the four is missing, loadData throws
        // NullPointerException before a request is made.
        val pnr = savedStateHandle.pnr!!
        val lastName = savedStateHandle.lastName!!
        val flightNo = savedStateHandle.get<String>(BaggageTrackerPartialStatusActivity.EXTRA_FLIGHT_NUMBER)!!
        val paxId = savedStateHandle.get<String>(BaggageTrackerPartialStatusActivity.EXTRA_PAX_ID)!!

        val disposable =
            repository.retrieveBaggageTrackerPartialStatus(
                pnr,
                lastName,
                flightNo,
                paxId
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({ it ->
                    _state.value = State.Success(it)
                }, {
                    // Falls back to translated generic text when the throwable carries no message,
                    // so the activity's error branch gets non-null text to show.
                    _state.value = State.Error(Throwable(it.message ?: translationProvider.getValueForTridionKey(
                        "001.detail")))
                })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Reuses clear, so any request still running is disposed when the view model is destroyed.
        clear()
    }

    fun clear() {
        compositeDisposable.clear()
    }
}

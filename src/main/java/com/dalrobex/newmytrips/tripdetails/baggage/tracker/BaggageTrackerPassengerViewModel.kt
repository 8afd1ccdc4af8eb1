/*
 * Loads the baggage-tracker passenger list through an RxJava repository call and exposes the
 * screen state as a StateFlow that pairs a translated title with a load state. The title is
 * resolved once, at construction. loadData reads the booking reference, last name and flight
 * number from the SavedStateHandle and sets Loading. It then runs the request on the io scheduler
 * and delivers the outcome on the main thread as Success or Error. Each subscription goes into a
 * shared CompositeDisposable, which the owner must empty by calling clear().
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerContract.BaggageTrackerPassengerState
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BaggageTrackerPassengerViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val repository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThread: Scheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * The state starts as Loading, so collectors show progress even before loadData is first
     * called.
     */
    private val _state = MutableStateFlow(
        BaggageTrackerPassengerState(
            title = translationProvider.getValueForTridionKey(TRIDION_KEY_SCREEN_TITLE),
            State.Loading
        )
    )
    val state: StateFlow<BaggageTrackerPassengerState> = _state.asStateFlow()

    fun loadData() {
        _state.value = _state.value.copy(state = State.Loading)
        // Each !! throws if its key is absent, so the screen must be opened with the booking
        // reference, last name and flight number in its arguments.
        val pnr = savedStateHandle.pnr!!
        val lastName = savedStateHandle.lastName!!
        val flightNo = savedStateHandle.get<String>(BaggageTrackerStatusActivity.EXTRA_FLIGHT_NO)!!

        val disposable = repository.retrieveBaggageTrackerPassengers(pnr, lastName, flightNo)
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .subscribe(
                {
                    _state.value = _state.value.copy(state = State.Success(it))
                },
                {
                    // The failure is rewrapped in a new Throwable that keeps only the message; a
                    // null message falls back to the translated text for "001.detail".
                    _state.value = _state.value.copy(
                        state = State.Error(
                            Throwable(
                                it.message ?: translationProvider.getValueForTridionKey("001.detail")
                            )
                        )
                    )
                }
            )
            // Every loadData call adds another subscription without disposing the earlier ones, so
            // overlapping calls each write their own result when it arrives.
            compositeDisposable.add(disposable)
    }

    fun clear() {
        // clear() disposes the current subscriptions but leaves the container usable, so loadData
        // can subscribe again afterwards.
        compositeDisposable.clear()
    }

    companion object {
        const val TRIDION_KEY_SCREEN_TITLE = "baggagetracker.choosepassenger.header"
    }
}

/*
 * Loads the baggage passengers for a booking found in saved state by last name and PNR, and hands
 * them to the screen as a StateFlow plus one-shot events. The init block starts the load at once,
 * showing progress and the translated title. onSuccess and onError then clear progress and set the
 * list, an error message or a finish event. Taps on a passenger become navigation events, and
 * onCleared disposes the running subscription.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class BaggageAllowancePaxListViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    getBaggagePassengerListUseCase: GetBaggagePassengerListUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val mutableState: MutableStateFlow<BaggageAllowancePaxListState> =
        MutableStateFlow(
            BaggageAllowancePaxListState(
                enableProgress = false,
                toolbarTitle = ""
            )
        )
    val state: StateFlow<BaggageAllowancePaxListState> = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * Only the receive side is public, so the screen can consume events but never send them.
     */
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    sealed class Events {
        object FinishActivity : Events()
        data class ShowPassengersBaggageAllowance(val passenger: Passenger?) : Events()
    }

    data class BaggageAllowancePaxListState(
        val enableProgress: Boolean,
        val toolbarTitle: String,
        val displayError: String? = null,
        val passengerList: List<Passenger>? = null
    )

    init {
        mutableState.update {
            it.copy(
                enableProgress = true,
                toolbarTitle = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_title")
            )
        }

        /**
         * Both values must already be in saved state; a missing one throws here and the ViewModel
         * is never built.
         */
        val lastName = savedStateHandle.lastName!!
        val pnr = savedStateHandle.pnr!!

        /**
         * Work runs on the IO scheduler and results reach the callbacks on the main thread; the
         * true flag delays an error until values queued before it are delivered.
         */
        compositeDisposable.add(
            getBaggagePassengerListUseCase.loadBaggagePassengerList(lastName, pnr)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread, true)
                .subscribe(this::onSuccess, this::onError)
        )
    }

    /**
     * Runs for every list the stream emits; a null list is logged and closes the screen instead of
     * showing an empty list.
     */
    private fun onSuccess(passengers: List<Passenger>?) {
        mutableState.update { it.copy(enableProgress = false) }
        if (passengers == null) {
            Timber.e("Passengers are null in Baggage Information response.")
            oneShotEvents.send(Events.FinishActivity)
        } else {
            mutableState.update { it.copy(passengerList = passengers) }
        }
    }

    /**
     * Keeps any list already shown; throwable.message can be null, in which case no error text is
     * set.
     */
    private fun onError(throwable: Throwable) {
        mutableState.update {
            it.copy(enableProgress = false, displayError = throwable.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onPassengerClicked(passenger: Passenger?) {
        oneShotEvents.send(Events.ShowPassengersBaggageAllowance(passenger))
    }
}

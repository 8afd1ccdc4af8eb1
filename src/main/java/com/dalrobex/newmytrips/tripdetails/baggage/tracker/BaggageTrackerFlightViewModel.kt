/*
 * Loads the baggage-tracker flight list for one booking and exposes it as screen state. On
 * creation the view model sets the translated toolbar title and reads the booking reference and
 * last name from the saved state. It then fetches flights on the io scheduler and delivers the
 * result on the main thread. Success fills the header and sections, while failure turns off the
 * progress flag and sends a one-shot error event. The subscription is held until the view model is
 * cleared.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Header
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Section
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BaggageTrackerFlightViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    repository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Progress starts on, with an empty title and no data until the fetch ends.
     */
    private val mutableState =
        MutableStateFlow(BaggageTrackerFlightState(true, "", null, null))
    val state: StateFlow<BaggageTrackerFlightState> = mutableState.asStateFlow()
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    init {
        mutableState.update {
            it.copy(toolbarTitle = translationProvider.getValueForTridionKey(TRIDION_KEY_SCREEN_TITLE))
        }
        // Both values must be present in the saved state, because a missing one throws during
        // construction.
        val pnr = savedStateHandle.pnr!!
        val lastName = savedStateHandle.lastName!!
        compositeDisposable.add(
            repository.retrieveBaggageTrackerFlights(pnr, lastName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({ model ->
                    mutableState.update {
                        it.copy(
                            enableProgress = false,
                            header = model.header,
                            sectionList = model.sections
                        )
                    }
                }, {
                    // On failure, header and sections stay null, so the screen shows only the
                    // error.
                    mutableState.update { it.copy(enableProgress = false) }
                    // Falls back to translated text when the throwable has no message.
                    oneShotEvents.send(
                        Events.ShowError(
                            it.message
                                ?: translationProvider.getValueForTridionKey("001.detail")
                        )
                    )
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a pending fetch so that its callbacks no longer update state after clearing.
        compositeDisposable.clear()
    }

    data class BaggageTrackerFlightState(
        val enableProgress: Boolean,
        val toolbarTitle: String,
        val header: Header?,
        val sectionList: List<Section>?
    )

    sealed class Events {
        /**
         * Holds display-ready text, either the exception message or the translated fallback.
         */
        data class ShowError(val errorMsg: String) : Events()
    }

    companion object {
        private const val TRIDION_KEY_SCREEN_TITLE = "baggagetracker.chooseflight.header"
    }
}

/*
 * Drives a flight status details screen through one StateFlow, which starts as Loading and is
 * first filled from a notification payload, then replaced by a fetched remote status or an error
 * state. Track toggles and new intent data also overwrite the state. Back and alerts navigation
 * read the current state to pick which one-shot event to send. Every subscription goes into one
 * CompositeDisposable that is cleared with the view model.
 */
package com.dalrobex.flightstatus.detailscreen

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlightStatusDetailsViewModel @Inject constructor(
    val flightStatusUseCase: FlightStatusUseCase,
    val translationProvider: TranslationProvider,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
) : ViewModel() {

    sealed class Event {
        data class StoreFlightStatusAndClose(val flightStatus: FlightStatus) : Event()
        data class NavigateToAlerts(val flightStatus: FlightStatus) : Event()
        object CloseScreen : Event()
        object NavigateHome : Event()
        /**
         * Carries text that onTrackClick has already translated, so the receiver shows it as
         * given.
         */
        data class MaxTrackedReached(
            val message: String,
            val acceptButton: String,
        ) : Event()
    }

    private val oneShotEvents: OneShotEvents<Event> = OneShotEvents()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()

    /**
     * Only a Success holding FlightStatusRemote lets back press return the status and lets the
     * alerts navigation fire.
     */
    private val mutableState = MutableStateFlow<State<FlightStatusData>>(State.Loading)
    val state: StateFlow<State<FlightStatusData>> = mutableState

    sealed class FlightStatusData {
        data class FlightStatusRemote(val flightStatus: FlightStatus) : FlightStatusData()
        data class FlightStatusPayload(val payload: FlightStatusNotificationPayload) :
            FlightStatusData()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * The payload is shown at once so the screen has data while the request runs; success swaps it
     * for FlightStatusRemote, failure swaps it for the error state. A null flight number, origin
     * or destination throws NullPointerException after the state is set, before anything is
     * subscribed.
     */
    fun onFlightStatusNotificationReceived(payload: FlightStatusNotificationPayload) {
        mutableState.value = State.Success(FlightStatusData.FlightStatusPayload(payload))
        val flightNumber = payload.flightNumber
        val origin = payload.origin
        val destination = payload.destination

        val singleSubscription =
            flightStatusUseCase.retrieveFlightStatusDetails(flightNumber!!, origin!!, destination!!)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({
                    mutableState.value =
                        State.Success(FlightStatusData.FlightStatusRemote(flightStatus = it))
                }, {
                    mutableState.value = getErrorState()
                })

        compositeDisposable.add(singleSubscription)
    }

    fun onTrackClick(flightStatus: FlightStatus) {
        val completableSubscription =
            flightStatusUseCase.storeOrRemoveTrackedFlight(flightStatus.copy())
                .subscribe(
                    {
                        mutableState.value = State.Success(
                            FlightStatusData.FlightStatusRemote(
                                flightStatus.copy(isTracking = it.isTracking)
                            )
                        )
                    },
                    {
                        mutableState.value = getErrorState()
                    },
                    {
                        // Completing without a result means the tracked flights limit was reached
                        oneShotEvents.send(
                            Event.MaxTrackedReached(
                                translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.maximumTrackFlightError"),
                                translationProvider.getValueForTridionKey("Ok_Button")
                            )
                        )
                    }
                )
        compositeDisposable.add(completableSubscription)
    }

    /**
     * Both failure paths share this state, whose Throwable message is the translated text.
     */
    fun getErrorState() =
        State.Error(Throwable(translationProvider.getValueForTridionKey("pushnotification.FS.alert.UnabletoRetrieveFS")))

    fun onBackPressed(taskRoot: Boolean) {
        // At the task root there is no screen beneath, so home is sent whatever the state holds.
        if (taskRoot) {
            oneShotEvents.send(Event.NavigateHome)
        } else {
            when (val state = state.value) {
                is State.Success -> {
                    if (state.data is FlightStatusData.FlightStatusRemote) {
                        // The remote status is handed back for storage; payload, Loading and Error
                        // states only close.
                        oneShotEvents.send(Event.StoreFlightStatusAndClose((state.data as FlightStatusData.FlightStatusRemote).flightStatus))
                    } else oneShotEvents.send(Event.CloseScreen)
                }
                else -> oneShotEvents.send(Event.CloseScreen)
            }
        }
    }

    fun onNewIntentData(flightStatus: FlightStatus) {
        // A fetch started by onFlightStatusNotificationReceived stays subscribed and can still
        // overwrite this value when it finishes.
        mutableState.value = State.Success(FlightStatusData.FlightStatusRemote(flightStatus))
    }

    fun onNavigateToAlerts() {
        // Only a Success state holding a fetched remote status triggers navigation; a payload
        // and any other state ignore the call.
        when (val state = state.value) {
            is State.Success -> {
                if (state.data is FlightStatusData.FlightStatusRemote) {
                    oneShotEvents.send(
                        Event.NavigateToAlerts(
                            (state.data as FlightStatusData.FlightStatusRemote).flightStatus
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending subscriptions, so their callbacks no longer write state or
        // send events.
        compositeDisposable.clear()
    }
}

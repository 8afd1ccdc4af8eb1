/*
 * Runs a search-by-flight-number screen: the entered number and the button and progress flags live
 * in a StateFlow, and navigation and errors go out as one-shot events. The number is read from and
 * written back to the use case. Submit is enabled only when a number is present and the network is
 * up. Searches run on the IO scheduler, report on the main scheduler, and are tracked in a
 * composite that is cleared with the ViewModel.
 */
package com.dalrobex.flightstatus.search.byNumber

import androidx.lifecycle.ViewModel
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class SearchByNumberViewModel @Inject constructor(
    private val flightStatusUseCase: FlightStatusUseCase,
    @param:Named("ioScheduler") private val ioScheduler: Scheduler,
    @param:Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    private val connectivityUtil: ConnectivityUtil
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private val oneShotEvents = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()
    private val mutableState: MutableStateFlow<State>
    val state: StateFlow<State>

    init {
        // The initial state comes from the number the use case already holds, so a kept number
        // with network available starts with submit enabled.
        val flightNumberInState = flightStatusUseCase.getFlightNumber()
        mutableState = MutableStateFlow(
            State(
                progressVisible = false,
                flightNumber = flightNumberInState,
                submitButtonEnabled = flightNumberInState != null && connectivityUtil.isNetworkAvailable()
            )
        )
        state = mutableState
    }

    fun onFlightNumberUpdated(flightNumber: String) {
        flightStatusUseCase.setFlightNumber(flightNumber)
        // Any edit makes the number non-null, so only connectivity decides whether submit is
        // enabled.
        mutableState.value = mutableState.value.copy(
            flightNumber = flightNumber,
            submitButtonEnabled = connectivityUtil.isNetworkAvailable()
        )
    }

    fun notifyNetworkConnected(connected: Boolean) {
        // A connectivity change keeps the stored number and sets submit to enabled only when a
        // number is present and the network is connected.
        mutableState.value = mutableState.value.copy(
            submitButtonEnabled = mutableState.value.flightNumber != null && connected
        )
    }

    fun onSubmitButtonClicked() {
        // Relies on submit being enabled only once a number is set.
        val number = mutableState.value.flightNumber!!
        flightStatusUseCase.searchFlightByFlightNumber(number)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe {
                // Disabling submit while loading keeps the button from starting overlapping
                // searches.
                mutableState.value = mutableState.value.copy(
                    progressVisible = true,
                    submitButtonEnabled = false
                )
            }
            .doFinally {
                // Runs on success, error or disposal and re-enables submit from current
                // connectivity.
                mutableState.value = mutableState.value.copy(
                    progressVisible = false,
                    submitButtonEnabled = connectivityUtil.isNetworkAvailable()
                )
            }
            .subscribe(
                {
                    oneShotEvents.send(Event.NavigateToFlightStatusDetailScreen(it))
                },
                {
                    handleError(it)
                }
            ).also { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing in-flight searches stops their callbacks from changing state or sending
        // events.
        compositeDisposable.clear()
    }

    private fun handleError(error: Throwable) {
        Timber.e(error, "Error on requesting flight information")
        // A null error message is passed through unchanged.
        oneShotEvents.send(Event.ShowError(error.message))
    }
}

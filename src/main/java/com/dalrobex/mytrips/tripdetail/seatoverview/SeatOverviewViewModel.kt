/*
 * Fetches the seat overview for one booking and exposes it to the activity as a LiveData State
 * plus a stream of one-shot error events. load reads the pnr and last name from the
 * SavedStateHandle, runs the repository request on the io scheduler and delivers the result on the
 * main-thread scheduler. There, success becomes State.Success, and failure becomes an Error event
 * carrying a readable message. Each subscription goes into a CompositeDisposable that clear
 * empties, so load and clear are called in pairs from the screen's lifecycle.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.SeatOverviewModel
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

class SeatOverviewViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val newMyTripsRepository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThread: Scheduler,
    private val connectivityUtil: ConnectivityUtil
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * postValue applies the initial Loading asynchronously, but load assigns value directly, so
     * load must be called on the main thread.
     */
    private val _state: MutableLiveData<State<List<FlightSeatsSelection>>> = MutableLiveData<State<List<FlightSeatsSelection>>>().apply { postValue(State.Loading) }
    val state: LiveData<State<List<FlightSeatsSelection>>> = _state

    private val oneShotEvents = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()

    fun load() {
        _state.value = State.Loading

        val pnr = savedStateHandle.pnr
        val lastName = savedStateHandle.lastName

        // The !! operators make load throw when either value is absent; the current network
        // availability is also passed on to the repository.
        val disposable = newMyTripsRepository.retrieveSeatOverview(pnr!!,lastName!!, connectivityUtil.isNetworkAvailable())
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .subscribe({
                _state.value = State.Success((it.response as SeatOverviewModel).flights)
            }, {
                oneShotEvents.send(Event.Error(translateError(it)))
            })

        compositeDisposable.add(disposable)
    }

    private fun translateError(throwable: Throwable): String {
        // Uses the server's own error message when the response carries one; otherwise it falls
        // back to a generic translated message.
        return if (throwable is ErrorResponseException && throwable.errorResponse?.errorMessage != null) {
            throwable.errorResponse?.errorMessage.orEmpty()
        } else {
            translationProvider.getValueForTridionKey("001.detail")
        }
    }

    fun clear() {
        // Unlike dispose, clear keeps the container usable, so a later load can still add its
        // subscription.
        compositeDisposable.clear()
    }

    sealed class Event {
        data class Error(val message: String) : Event()
    }
}

/*
 * Runs the standby passenger screen. It loads the PNR, last name and passengers from the saved
 * state into the model, refreshes their check-in status, and then either refreshes the UI or moves
 * on to the success screen. Rx work is subscribed on the io scheduler where set, observed on the
 * main thread, and held in one CompositeDisposable that onCleared clears. The UI observes state
 * for the progress flag and events for navigation and errors. initialize must run first, because
 * it fills the model and stores the optional data provider used on the success path.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.olci.IOlciDataProvider
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract
import com.dalrobex.network.mytrips.models.Passenger
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StandbyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val model: StandbyContract.Model,
    private val genderInfoProvider: AvatarPlaceholderManager,
    @Named("mainThreadScheduler")
    private val mainThread: Scheduler,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    private val newMyTripsRepository: NewMyTripsRepository,
) : ViewModel() {

    /**
     * Null until initialize runs. While it is null, the success path skips the data update and
     * navigates at once.
     */
    private var olciDataProvider: IOlciDataProvider? = null
    private val disposable = CompositeDisposable()

    data class StandbyState(val showProgress: Boolean)

    /**
     * Holds only the progress flag, and it starts hidden.
     */
    private val mutableState = MutableStateFlow(StandbyState(false))
    val state: StateFlow<StandbyState> = mutableState.asStateFlow()

    sealed class Events {
        data class GoToFlightLoadScreen(
            val pnr: String?,
            val lastName: String?,
            val isPnrRefreshRequired: Boolean,
        ) : Events()

        data class DisplayForNetworkError(
            val throwable: Throwable,
        ) : Events()

        object GotoSuccessScreen : Events()

        object OnSomethingChanged : Events()

        object RefreshUI : Events()
    }

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    fun initialize(olciDataProvider: IOlciDataProvider) {
        this.olciDataProvider = olciDataProvider

        // The last two arguments are read from the model before setData runs, so they hold
        // whatever the model had beforehand.
        model.setData(
            savedStateHandle.get<String>("PNR"),
            savedStateHandle.get<String>("PNR_LAST_NAME"),
            savedStateHandle.get<Array<StandbyPassenger>>("PASSENGERS"),
            isPrnRefreshRequired(),
            didSomethingChange()
        )
        genderInfoProvider.update(savedStateHandle.get<Array<Passenger>>("PASSENGER_DTOS"))
        // Starts a status refresh right away, which shows progress unless a refresh is already
        // running.
        refreshPassengerInfo()
    }

    val pnr: String?
        get() = model.pnr

    val pnrLastName: String?
        get() = model.pnrLastName

    val passengers: Array<StandbyPassenger>
        get() = model.passengers

    fun didSomethingChange(): Boolean {
        return model.didSomethingChange()
    }

    fun getPaxRefs(): Array<String> {
        return model.paxRefs
    }


    /**
     * This model flag is also passed as the refresh-required flag to updateOlciData and to the
     * flight-load screen event.
     */
    fun isPrnRefreshRequired(): Boolean {
        return model.isOlciSpecialMode()
    }

    fun isViewFlightLoadButtonVisible(): Boolean {
        return model.areFlightLoadsValid()
    }

    /**
     * With a provider, progress is shown until the data update finishes. Without one, the event is
     * sent directly and the progress flag is left as it is.
     */
    fun onCheckedInPassengerClicked() {
        if (olciDataProvider != null) {
            mutableState.update { it.copy(showProgress = true) }
            initializeSuccessScreen()
        } else {
            oneShotEvents.send(Events.GotoSuccessScreen)
        }
    }

    /**
     * Both the success and error callbacks navigate, so a failed data update still reaches the
     * confirmation screen.
     */
    private fun initializeSuccessScreen() {
        olciDataProvider?.let {
            disposable.add(
                it.updateOlciData(pnrLastName, pnr, isPrnRefreshRequired())
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThread)
                    .subscribe(
                        { navigateToConfirmationScreen() },
                        { navigateToConfirmationScreen() }
                    )
            )
        } ?: navigateToConfirmationScreen()
        // Runs as soon as the update is subscribed, without waiting for its result.
        newMyTripsRepository.invalidateTripMetaData()
    }

    /**
     * Hides progress, then passes the current passengers to the provider, and only then sends the
     * navigation event.
     */
    private fun navigateToConfirmationScreen() {
        mutableState.update { it.copy(showProgress = false) }
        olciDataProvider?.onPassengerStatusUpdate(passengers)
        oneShotEvents.send(Events.GotoSuccessScreen)
    }

    fun onViewFlightLoadButtonClicked() {
        oneShotEvents.send(Events.GoToFlightLoadScreen(pnr, pnrLastName, isPrnRefreshRequired()))
    }

    /**
     * The model emits true when all flights are checked in. That leads to the same success path as
     * a refresh where everyone is checked in.
     */
    fun onFlightLoadResult(response: FlightLoadResponse) {
        disposable.add(
            model.onFlightLoadResult(response)
                .observeOn(mainThread)
                .subscribe(
                    {
                        if (it) {
                            // All flights are checked in. Lets go to the confirmation screen
                            mutableState.update { state -> state.copy(showProgress = true) }
                            initializeSuccessScreen()
                        } else {
                            refreshUI()
                        }
                    }
                )
        )
    }

    fun refreshPassengerInfo() {
        // Prevents overlapping refreshes. This early return leaves the progress flag unchanged.
        if (model.isRefreshing()) {
            return
        }
        mutableState.update { it.copy(showProgress = true) }
        disposable.add(
            model.refreshCheckedInPassengers()
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(
                    { onPassengersRefreshSuccess(it) },
                    { onPassengersRefreshFail(it) })
        )
        newMyTripsRepository.invalidateTripMetaData()
    }

    /**
     * OnSomethingChanged is sent before the error, and progress is hidden last.
     */
    private fun onPassengersRefreshFail(throwable: Throwable) {
        oneShotEvents.send(Events.OnSomethingChanged)
        oneShotEvents.send(Events.DisplayForNetworkError(throwable))
        mutableState.update { it.copy(showProgress = false) }
    }

    /**
     * Progress stays shown on the all-checked-in branch until navigateToConfirmationScreen clears
     * it.
     */
    private fun onPassengersRefreshSuccess(areAllCheckedIn: Boolean) {
        oneShotEvents.send(Events.OnSomethingChanged)
        if (areAllCheckedIn) {
            initializeSuccessScreen()
        } else {
            refreshUI()
        }
    }

    /**
     * Used whenever some passengers are still not checked in. It hides progress and asks the UI to
     * redraw.
     */
    private fun refreshUI() {
        mutableState.update { it.copy(showProgress = false) }
        oneShotEvents.send(Events.RefreshUI)
    }

    /**
     * Clearing drops all pending subscriptions, so no callback reaches this ViewModel after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}

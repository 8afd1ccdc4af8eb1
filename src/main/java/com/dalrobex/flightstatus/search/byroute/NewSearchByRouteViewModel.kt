/*
 * Drives a search-by-route screen. It holds the chosen departure and arrival airports, mirrors
 * them into a StateFlow that the view renders, and emits one-shot events for navigation and
 * errors. Airports are seeded from the use case at construction and written back to it whenever a
 * new one arrives. Each change recalculates whether submit is enabled. searchFlightByRoute runs
 * the use case's Rx request on the io scheduler and reports the result or error as an event on the
 * main scheduler.
 */
package com.dalrobex.flightstatus.search.byroute

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.flightstatus.search.RouteField
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult
import com.dalrobex.flightstatus.searchresults.repository.AirportData
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class NewSearchByRouteViewModel @Inject constructor(
        private val flightStatusUseCase: FlightStatusUseCase,
        @Named("ioScheduler") private val ioScheduler: Scheduler,
        @Named("mainThreadScheduler") private val mainScheduler: Scheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts with nothing selected and submit off. The init block then replaces the airports and
     * the button flag with the use case's values.
     */
    private val _mutableNewSearchByRouteState = MutableStateFlow(NewSearchByRouteState(enableProgress = false, enableSubmitButton = false, arrivalAirportData = null, departureAirportData = null))
    val newSearchByRouteState: StateFlow<NewSearchByRouteState> = _mutableNewSearchByRouteState.asStateFlow()
    private val oneShotEvents = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()

    /**
     * These copies are read by the click handlers and by the search. The state flow carries the
     * same values for the view.
     */
    private var arrivalAirportData: AirportData? = null
    private var departureAirportData: AirportData? = null

    init {
        arrivalAirportData = flightStatusUseCase.getArrivalAirportData()
        departureAirportData = flightStatusUseCase.getDepartureAirportData()
        updateAirports()
    }

    /**
     * Both current airports are passed so the selection screen can see the other field. RouteField
     * marks which one is being chosen.
     */
    fun onDepartureAirportClicked() {
        oneShotEvents.send(Event.ShowFromAirportSelectionScreen(departureAirportData, arrivalAirportData, RouteField.DEPARTURE))
    }

    fun onArrivalAirportClicked() {
        oneShotEvents.send(Event.ShowToAirportSelectionScreen(departureAirportData, arrivalAirportData, RouteField.ARRIVAL))
    }

    /**
     * Takes the airport returned from the selection screen, stores it, then refreshes the
     * published state.
     */
    fun onDepartureDataReceived(departureAirportData: AirportData) {
        setDepartureAirportData(departureAirportData)
        updateAirports()
    }

    fun onArrivalDataReceived(arrivalAirportData: AirportData) {
        setArrivalAirportData(arrivalAirportData)
        updateAirports()
    }

    /**
     * Keeps the use case's copy in step with this field.
     */
    private fun setArrivalAirportData(arrivalAirportData: AirportData) {
        this.arrivalAirportData = arrivalAirportData
        flightStatusUseCase.setArrivalAirportData(arrivalAirportData)
    }

    private fun setDepartureAirportData(departureAirportData: AirportData) {
        this.departureAirportData = departureAirportData
        flightStatusUseCase.setDepartureAirportData(departureAirportData)
    }

    /**
     * These are two separate updates, so a collector may briefly see new airports with the old
     * button flag. For example, with departure set and arrival null, ifLet takes the null branch
     * and submit is turned off.
     */
    private fun updateAirports() {
        _mutableNewSearchByRouteState.update {
            it.copy(arrivalAirportData = arrivalAirportData, departureAirportData = departureAirportData)
        }
        ifLet(arrayOf(departureAirportData, arrivalAirportData),
                { airports -> _mutableNewSearchByRouteState.update { it.copy(enableSubmitButton = true) } },
                { _mutableNewSearchByRouteState.update { it.copy(enableSubmitButton = false) } })
    }

    /**
     * Runs only when both airport codes are non-null; otherwise the empty closure means nothing
     * happens and no event is sent. doOnSubscribe shows progress and disables submit against
     * repeat taps. doFinally restores both flags after success, error or disposal.
     */
    fun searchFlightByRoute() {
        ifLet(
                arrayOf(departureAirportData?.code, arrivalAirportData?.code),
                { codes ->
                    compositeDisposable.add(
                            flightStatusUseCase.searchFlightByRoute(codes[0], codes[1])
                                    .subscribeOn(ioScheduler)
                                    .observeOn(mainScheduler)
                                    .doOnSubscribe { _mutableNewSearchByRouteState.update { it.copy(enableProgress = true, enableSubmitButton = false) } }
                                    .doFinally { _mutableNewSearchByRouteState.update { it.copy(enableProgress = false, enableSubmitButton = true) } }
                                    .subscribe(
                                            { flightStatusSearchResult -> oneShotEvents.send(Event.NavigateToSearchResultsScreen(flightStatusSearchResult)) },
                                            { handleError(it) }
                                    )
                    )
                },
                {}
        )
    }

    // Calls nonNullClosure with the elements only when none of them is null, otherwise nullClosure.
    private fun <T : Any> ifLet(elements: Array<T?>, nonNullClosure: (List<T>) -> Unit, nullClosure: () -> Unit) =
            if (elements.all { it != null })
                /**
                 * All elements were checked, so this list keeps the input's size and order.
                 * codes[0] is the departure code and codes[1] the arrival code.
                 */
                nonNullClosure(elements.filterNotNull())
            else nullClosure()

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable, "Error on requesting flight information")
        // The message may be null, so errorCode may be null too.
        oneShotEvents.send(Event.ShowError(errorCode = throwable.message))
    }

    /**
     * Disposes any pending search, which triggers its doFinally reset. clear leaves the container
     * usable for later searches.
     */
    fun onViewDestroyed() {
        compositeDisposable.clear()
    }

    /**
     * An immutable snapshot, changed only through copy inside update.
     */
    data class NewSearchByRouteState(
            val enableProgress: Boolean,
            val enableSubmitButton: Boolean,
            val arrivalAirportData: AirportData?,
            val departureAirportData: AirportData?,
    )

    /**
     * A sealed class, so receivers can handle every case in an exhaustive when. The two selection
     * events carry the same data and differ by type and routeField.
     */
    sealed class Event {
        data class NavigateToSearchResultsScreen(val flightStatusSearchResult: FlightStatusSearchResult) : Event()
        data class ShowError(val errorCode: String?) : Event()
        data class ShowFromAirportSelectionScreen(val departureAirportData: AirportData?, val arrivalAirportData: AirportData?, val routeField: RouteField) : Event()
        data class ShowToAirportSelectionScreen(val departureAirportData: AirportData?, val arrivalAirportData: AirportData?, val routeField: RouteField) : Event()
    }
}

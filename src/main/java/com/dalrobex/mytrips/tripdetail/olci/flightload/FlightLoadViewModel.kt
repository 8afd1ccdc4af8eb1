/*
 * Loads staff flight-load data for the booking whose "lastName" and "pnr" are held in the
 * SavedStateHandle, and shows the outcome through a StateFlow of FlightLoadState plus one-shot
 * Events. Each request runs on the io scheduler and its result is delivered on the UI scheduler.
 * Requests are gated by a configured refresh interval and a pull-to-refresh flag. When every
 * passenger is checked in, a second request for the checked-in passengers replaces the flight
 * display and ends in an event. Otherwise the flights are localised, merged into a map keyed by
 * flight number, and published. All subscriptions live in one CompositeDisposable that is cleared
 * with the ViewModel.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.utils.Util
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.olci.base.CheckinFlightInfo
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase
import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepository
import com.dalrobex.mytrips.tripdetail.olci.flightload.usecase.FlightLoadUseCase
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight
import com.dalrobex.newmytrips.utils.DateUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class FlightLoadViewModel @Inject constructor(
    private val flightLoadRepository: FlightLoadRepository,
    val translationContentProvider: TranslationContentProvider,
    private val getCheckInFlightListUseCase: GetCheckInFlightListUseCase,
    @param:Named("ioScheduler") private val ioScheduler: Scheduler,
    @param:Named("mainThreadScheduler") private val uiScheduler: Scheduler,
    val newMyTripsRepository: NewMyTripsRepository,
    private val flightLoadUseCase: FlightLoadUseCase,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only in onResponseSuccess, before the validity check, so an invalid response is
     * also kept; handleBackPressed checks isInitialized before using it.
     */
    private lateinit var  flightLoadResponse: FlightLoadResponse

    /**
     * Keeps the first Flight object seen for each flight number; later responses copy their cabin
     * values into that object instead of replacing it.
     */
    private val flightMap =
        HashMap<String, Flight>()
    private val disposable = CompositeDisposable()

    /**
     * Zero means no refresh has been recorded yet, and shouldUpdateCurrentTimestamp treats that as
     * always allowed.
     */
    private var lastRefreshedTimeStamp: Long = 0
    /**
     * Starts with no progress, no pull-to-refresh and a null flight list, which stays null until a
     * response that is not all-checked-in arrives.
     */
    private val _state = MutableStateFlow(FlightLoadState(false, false, null))
    val state: StateFlow<FlightLoadState> = _state.asStateFlow()

    private val _events = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = _events.receiveOnly()

    init {
        // The first load runs here, so it is still subject to the refresh interval below.
        loadFlightLoad(isPullToRefresh = false)
    }

    fun loadFlightLoad(isPullToRefresh: Boolean) {
        _state.update {
            it.copy(
                showProgress = !isPullToRefresh,
                isPullToRefresh = isPullToRefresh,
            )
        }
        // Short-circuit order matters: timeElapsed() records the refresh time, so it only runs
        // once the feature flag is on or the call is not a pull-to-refresh. When the flag is off,
        // only pull-to-refresh requests are skipped.
        if ((!isPullToRefresh || pullToRefreshIsEnabled()) && timeElapsed()) {
            // Reads the booking keys from saved state on every call, so a change in the handle is
            // picked up by the next load.
            val observable = flightLoadRepository.getFlightLoad(
                savedStateHandle.get<String>("lastName"),
                savedStateHandle.get<String>("pnr"),
            )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
            disposable.add(
                observable.subscribe(
                    { responseData -> onResponseSuccess(responseData) },
                    { e ->
                        _state.update {
                            it.copy(
                                showProgress = false,
                                isPullToRefresh = false,
                            )
                        }
                    },
                ),
            )
        } else {
            _state.update {
                it.copy(
                    isPullToRefresh = false,
                    showProgress = false,
                )
            }
        }
        // Runs on every call, whether or not a request was started, and right after subscribing
        // rather than when the result arrives.
        newMyTripsRepository.invalidateTripMetaData()
    }

    private fun pullToRefreshIsEnabled(): Boolean {
        // Boolean.parseBoolean ignores case, so the flag is on only for the text "true" in any
        // case; any other value, or a missing one, turns it off.
        return if (translationContentProvider.getApplicationConfigValue(("STAFF_PULL_TO_REFRESH_ENABLED_MAND")) != null) {
            java.lang.Boolean.parseBoolean(translationContentProvider.getApplicationConfigValue("STAFF_PULL_TO_REFRESH_ENABLED_MAND"))
        } else {
            false
        }
    }

    // Returns true and records the refresh time once the configured interval (in seconds) has passed.
    private fun timeElapsed(): Boolean {
        // The configured value is in seconds; a missing value gives 0, which disables throttling
        // in shouldUpdateCurrentTimestamp.
        val pullToRefreshTime = if (translationContentProvider.getApplicationConfigValue("STAFF_PULL_TO_REFRESH_TIME") != null) {
            val pullRefreshTime =
                Util.nonNull(translationContentProvider.getApplicationConfigValue("STAFF_PULL_TO_REFRESH_TIME"))
            Integer.parseInt(pullRefreshTime)
        } else {
            0
        }
        val timeMillis = System.currentTimeMillis()
        return if (shouldUpdateCurrentTimestamp(pullToRefreshTime, timeMillis)) {
            lastRefreshedTimeStamp = timeMillis
            true
        } else {
            false
        }
    }

    /**
     * Integer division requires strictly more whole seconds than the interval, e.g. last 10,000
     * ms, interval 30: at 41,000 ms (41,000 − 10,000) / 1000 = 31 > 30 passes, while at 40,999 ms
     * the result is 30 and the call is refused.
     */
    private fun shouldUpdateCurrentTimestamp(secondsToElapse: Int, currentTimeStamp: Long): Boolean {
        return (
            lastRefreshedTimeStamp == 0L ||
                secondsToElapse == 0 ||
                (currentTimeStamp - lastRefreshedTimeStamp) / 1000 > secondsToElapse
            )
    }

    private fun onResponseSuccess(flightLoadResponse: FlightLoadResponse?) {
        this.flightLoadResponse = flightLoadResponse!!
        if (this.flightLoadResponse.isResponseValid()) {
            this.flightLoadResponse.response?.myTripsDomainObject?.staffInfoResponse
                ?.let { flightLoadMap ->
                    if (flightLoadUseCase.areAllCheckedIn(flightLoadMap.staffPax)) {
                        val lastName = savedStateHandle.get<String>("lastName")!!
                        val pnr = savedStateHandle.get<String>("pnr")!!

                        // Because subscribeOn affects the upstream wherever it sits, the request
                        // still runs on the io scheduler, and observeOn still delivers the result
                        // on the UI thread.
                        val observable =
                            getCheckInFlightListUseCase.getCheckedInPassengers(pnr, lastName)
                                .observeOn(uiScheduler)
                                .subscribeOn(ioScheduler)
                        disposable.add(
                            observable.subscribe({ checkInFlightInfo: CheckinFlightInfo ->

                                val allCheckedInEvent = Events.OnAllPassengersCheckedIn(
                                    true,
                                    this.flightLoadResponse,
                                    savedStateHandle.get<String>("pnr")!!,
                                    checkInFlightInfo.retrieveCheckInPaxInfoResponse,
                                )
                                // The pnr is read from saved state again when the result arrives
                                // rather than reusing the local value.
                                _events.send(allCheckedInEvent)
                            },
                                { throwable -> _state.update { it.copy(isPullToRefresh = false, showProgress = false) } }),
                        )
                        newMyTripsRepository.invalidateTripMetaData()
                    } else {
                        // The same list is changed in place by formatFlightData and then
                        // published, so the state holds these new Flight objects, while flightMap
                        // may hold older ones.
                        flightLoadMap.flights.let { flightList ->
                            formatFlightData(flightList)
                            updateFlights(flightList = flightList)

                            _state.update {
                                it.copy(
                                    showProgress = false,
                                    isPullToRefresh = false,
                                    flightsList = flightList
                                )
                            }
                        }
                    }
                }
        }else {
            _state.update {
                it.copy(
                    showProgress = false,
                    isPullToRefresh = false,
                )
            }
        }
    }

    /**
     * Each flight's load entries get initObservables before anything reads from them. For a flight
     * number already in flightMap, the four cabin values are copied by index from the new entries
     * to the stored ones. This assumes the new flight has at least as many flightLoad entries as
     * the stored flight.
     */
    private fun updateFlights(flightList: MutableList<Flight>) {
        for (i in flightList.indices) {
            val flight = flightList[i]
            for (j in flight.flightLoad.indices) {
                flight.flightLoad[j].initObservables()
            }
            // A flight number seen for the first time is stored as is, so it is this object that
            // later refreshes update.
            if (flightMap.containsKey(flight.flightNumber)) {
                val existingFlight = flightMap[flight.flightNumber]
                for (k in existingFlight!!.flightLoad.indices) {
                    existingFlight.flightLoad[k].cabinClassFirstValue.set(
                        flight.flightLoad[k].cabinClassFirstValue.get(),
                    )
                    existingFlight.flightLoad[k].cabinClassBusinessValue.set(
                        flight.flightLoad[k].cabinClassBusinessValue.get(),
                    )
                    existingFlight.flightLoad[k].cabinClassEconomyValue.set(
                        flight.flightLoad[k].cabinClassEconomyValue.get(),
                    )
                    existingFlight.flightLoad[k].cabinClassPremiumEconomyValue.set(
                        flight.flightLoad[k].cabinClassPremiumEconomyValue.get(),
                    )
                }
            } else {
                flightMap[flight.flightNumber] = flight
            }
        }
    }

    /**
     * Replaces airport codes in origin and destination with city names, and the raw departure date
     * with display text, writing directly into each Flight.
     */
    private fun formatFlightData(flightList: MutableList<Flight>) {
        for (i in flightList.indices) {
            flightList[i].destination =
                translationContentProvider.getCityNameFromAirportCode(flightList[i].destination)
            flightList[i].origin =
                translationContentProvider.getCityNameFromAirportCode(flightList[i].origin)
            flightList[i].departureDate =
                formatDepartureDate(flightList[i].departureDate)
        }
    }

    /**
     * First converts the API date into the app's date format, then resolves it into display text
     * using the month names from the translation provider.
     */
    private fun formatDepartureDate(departureDateFromApi: String?): String {
        val departureDate = DateUtils.convertSimpleDateToEmiratesDateFormat(departureDateFromApi)
        return DateUtils.resolveFlightDate(departureDate, translationContentProvider.monthTridionList)
    }

    fun handleBackPressed() {
        // Whether the field is initialized tells whether any response has arrived yet; if none
        // has, Cancel is sent because there is nothing to return.
        if (this::flightLoadResponse.isInitialized) {
            _events.send(Events.HandleBackPressed(flightLoadResponse))
        } else {
            _events.send(Events.Cancel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every request still running, so no callback updates state after the ViewModel
        // is gone.
        disposable.clear()
    }

    /**
     * HandleBackPressed and OnAllPassengersCheckedIn carry the last stored response; Cancel
     * carries nothing.
     */
    sealed class Events {
        data class HandleBackPressed(val flightLoadResponse: FlightLoadResponse) : Events()

        data class OnAllPassengersCheckedIn(val allPaxCheckedIn: Boolean, val flightLoadResponse: FlightLoadResponse, val pnr:String, val checkInPaxInfoResponse: RetrieveCheckInPaxInfoResponse): Events()
        data object Cancel : Events()
    }

    /**
     * isPullToRefresh and showProgress are set together on every update, so they describe the
     * current load request.
     */
    data class FlightLoadState(
        val isPullToRefresh: Boolean,
        val showProgress: Boolean,
        val flightsList: MutableList<Flight>?
    )
}

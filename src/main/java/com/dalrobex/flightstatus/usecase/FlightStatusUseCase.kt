/*
 * Maps flight-status search replies from the repository into FlightStatus objects and day-grouped
 * search results, and keeps the locally tracked flights in step with them. Searches by flight
 * number, by route, and by route plus number all go through the repository with the same movement
 * type. List replies become exactly three FlightStatusDay slots, and each leg of each flight
 * becomes one FlightStatus. Building any FlightStatus also checks the tracking store, marking the
 * status as tracked and then updating or deleting the stored copy, so mapping a reply writes to
 * the store. Tracked flights can be read back from the store and, if asked, refreshed one at a
 * time from the network.
 */
package com.dalrobex.flightstatus.usecase

import com.dalrobex.flightstatus.search.FlightStatusSearchUtils
import com.dalrobex.flightstatus.searchresults.FlightStatusDay
import com.dalrobex.flightstatus.searchresults.FlightStatusMapping
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult
import com.dalrobex.flightstatus.searchresults.repository.AirportData
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore
import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation
import com.dalrobex.network.services.flightstatus.servermodel.NewFlightData
import com.dalrobex.network.services.flightstatus.servermodel.NewLegData

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Passed as the first argument to all three repository searches in this class.
 */
private const val DEFAULT_MOVEMENT_TYPE = "D"

/**
 * Holds no state of its own: search selections live in the repository, tracked flights in
 * flightTrackingStore, and the auto-removal rule in flightStatusSearchUtils.
 */
class FlightStatusUseCase @Inject constructor(
    private val flightStatusRepository: NewFlightStatusRepository,
    private val flightTrackingStore: FlightTrackingStore,
    private val flightStatusSearchUtils: FlightStatusSearchUtils
) {

    /**
     * Keeps every day the repository returns and maps them into the three-day result, unlike
     * retrieveFlightStatusDetails.
     */
    fun searchFlightByFlightNumber(flightNumber: String): Single<FlightStatusSearchResult> =
        flightStatusRepository.searchByFlightNumber(DEFAULT_MOVEMENT_TYPE, flightNumber)
            .map { toFlightStatusSearchResult(it) }

    /**
     * Returns today's raw DayOfOperation without mapping; retrieveFlightStatusDetails picks a leg
     * out of it.
     */
    fun searchFlightByDatesOriginDestinationNumberForToday(airportOrigin: String,
                                                           airportDestination: String,
                                                           fightNumber: String): Single<DayOfOperation> {
       return flightStatusRepository.searchByFlightOriginAndDestinationAndNumberForToday(DEFAULT_MOVEMENT_TYPE, airportOrigin, airportDestination, fightNumber)
    }

    fun searchFlightByRoute(fromCity: String, toCity: String): Single<FlightStatusSearchResult> =
        flightStatusRepository.searchByFlightOriginAndDestination(DEFAULT_MOVEMENT_TYPE, fromCity, toCity)
            .map { toFlightStatusSearchResult(it) }

    /**
     * Only today is searched, and origin and destination are used twice: to build the request and
     * again to choose the matching leg in the reply.
     */
    fun retrieveFlightStatusDetails(flightNumber: String, origin : String, destination : String): Single<FlightStatus> =
            searchFlightByDatesOriginDestinationNumberForToday(origin,destination,flightNumber)
                .map {
                    toFlightStatusDetails(it,origin, destination)
                }

    fun retrieveTrackedFlight(refreshNeeded: Boolean): Maybe<List<FlightStatus>> =
        Maybe.defer {
            val trackedFlightsStatus = mutableListOf<FlightStatus>()
            // A null list from the store gives an empty Maybe, while an empty list gives a Maybe
            // holding an empty list.
            flightTrackingStore.retrieveTrackedFlights()?.let { trackedFlights ->
                for (flightStatus in trackedFlights) {
                    // Flights that now meet the auto-remove rule are deleted from the store and
                    // left out of the result.
                    if (flightStatusSearchUtils.shouldAutoRemoveTrackedFlight(flightStatus)) {
                        flightTrackingStore.deleteTrackedFlight(flightStatus)
                    } else if(refreshNeeded){
                        // Blocks the subscribing thread for each tracked flight in turn. An error
                        // thrown out of blockingGet ends the whole Maybe with that error. The
                        // refresh goes through createFlightStatus, which also writes the fresh
                        // status back to the store.
                        val updatedNetworkValue = retrieveFlightStatusDetails(flightStatus.flightNo,flightStatus.depAirportCode,flightStatus.arrAirportCode).blockingGet()!!
                        trackedFlightsStatus.add(updatedNetworkValue)
                    } else {
                        trackedFlightsStatus.add(flightStatus)
                    }
                }
                Maybe.just<List<FlightStatus>>(trackedFlightsStatus)
            } ?: Maybe.empty()
        }

    fun storeOrRemoveTrackedFlight(flightStatus: FlightStatus) : Maybe<FlightStatus> {
        return flightStatusRepository.storeOrRemoveTrackedFlight(flightStatus)
    }

    private fun toFlightStatusSearchResult(flightSearchResponse: List<DayOfOperation>): FlightStatusSearchResult {
        Timber.v("Successfully getting the flight information $flightSearchResponse")
        return when {
            // When no day has any flight, the airport codes are null, but the three days are still
            // built, so each day's error text is kept.
            flightSearchResponse.none { it.flights.isNotEmpty() } -> {
                val flightStatusDays = retrieveFlightStatusDaysList(flightSearchResponse)
                retrieveSearchResult(flightStatusDays, null, null)
            }
            else -> {
                // Takes the first day that has both codes; if no day has both, first throws
                // NoSuchElementException.
                val daysOfOperation = flightSearchResponse.first { isOriginAndDestinationAvailable(it) }
                val origin = daysOfOperation.origin!!
                val destination = daysOfOperation.destination!!

                val flightStatusDays = retrieveFlightStatusDaysList(flightSearchResponse)
                // Destination goes into arrivalAirportCode and origin into departureAirportCode,
                // following retrieveSearchResult's parameter order.
                retrieveSearchResult(flightStatusDays, destination, origin)
            }
        }
    }

    private fun isOriginAndDestinationAvailable(dayOfOperation: DayOfOperation) : Boolean = dayOfOperation.origin != null && dayOfOperation.destination != null

    /**
     * Passes the days in the order second, first, third. retrieveFlightStatusDaysList always
     * returns three entries, so these indexes are in range.
     */
    private fun retrieveSearchResult(flightStatusDays: List<FlightStatusDay>, arrivalAirportCode: String?, departureAirportCode: String?): FlightStatusSearchResult {
        return FlightStatusSearchResult(
            flightStatusDays[1],
            flightStatusDays[0],
            flightStatusDays[2],
            departureAirportCode,
            arrivalAirportCode
        )
    }

    private fun retrieveFlightStatusDaysList(daysOfOperation: List<DayOfOperation>): List<FlightStatusDay> {
        // Three empty days, overwritten in order by the days returned from the search
        val flightStatusDays = arrayOf(
            FlightStatusDay("", "", emptyList(), ""),
            FlightStatusDay("", "", emptyList(), ""),
            FlightStatusDay("", "", emptyList(), "")
        )
        // Days fill the slots by position. For example, two returned days leave slot 2 as the
        // empty placeholder, and a fourth day would throw ArrayIndexOutOfBoundsException. A day
        // with no error gets an empty errorCode.
        for ((index, dayOfOperation) in daysOfOperation.withIndex()) {
            flightStatusDays[index] = FlightStatusDay(
                flightDayTitle = dayOfOperation.flightDay,
                flightDateTextSubTitle = dayOfOperation.flightDateText,
                flightStatuses = retrieveFlightStatusList(dayOfOperation.flights),
                errorCode = dayOfOperation.error?.errorMessage ?: ""
            )
        }
        return flightStatusDays.toList()
    }

    /**
     * Flattens flights into legs: a flight with two legs gives two FlightStatus entries with the
     * same flightNo, in leg order.
     */
    private fun retrieveFlightStatusList(flights: List<NewFlightData>): List<FlightStatus> {
        val flightStatuses = mutableListOf<FlightStatus>()
        for (flight in flights) {
            for (leg in flight.legs) {
                flightStatuses.add(createFlightStatus(flight, leg))
            }
        }
        return flightStatuses
    }

    /**
     * These getters and setters pass straight through to the repository, which holds the airport
     * and flight-number selections.
     */
    fun getArrivalAirportData(): AirportData? {
        return flightStatusRepository.getArrivalAirportData()
    }

    fun setArrivalAirportData(arrivalAirportData: AirportData) {
        flightStatusRepository.setArrivalAirportData(arrivalAirportData)
    }

    fun getDepartureAirportData(): AirportData? {
        return flightStatusRepository.getDepartureAirportData()
    }

    fun setDepartureAirportData(departureAirportData: AirportData) {
        flightStatusRepository.setDepartureAirportData(departureAirportData)
    }

    fun setFlightNumber(flightNumber: String) {
        flightStatusRepository.setFlightNumber(flightNumber)
    }

    fun getFlightNumber(): String? {
        return flightStatusRepository.getFlightNumber()
    }

    /**
     * Every call also runs updateTrackedFlightStatus, so mapping any search reply can update or
     * delete stored tracked flights as a side effect.
     */
    private fun createFlightStatus(flight: NewFlightData, legDto: NewLegData): FlightStatus {
        val destination = legDto.destination
        val origin = legDto.origin
        val flightNumber = formatFlightNumber(flight.flightNo)
        val comment = legDto.flightStatusComment
        // isTracking starts false and is set true only by updateTrackedFlightStatus, when the
        // store reports this flightId.
        return FlightStatus(
                status = FlightStatusMapping.getFlightStatusStringResourceId(legDto.status),
                flightNo = flightNumber,
                notificationAvailable = FlightStatusMapping.getFlightStatusNotificationValue(legDto.status),
                flightId = legDto.flightId,
                lastUpdatedTime = comment?.lastUpdated,
                message = comment?.message,
                depAirportCode = origin.airportInformation.airportCode,
                depTerminal = origin.airportInformation.terminal,
                depActualTime = origin.actual,
                depScheduledTime = origin.scheduled,
                depEstimated = origin.estimated,
                depAirportOutage = origin.airportOutage,
                arrAirportCode = destination.airportInformation.airportCode,
                arrTerminal = destination.airportInformation.terminal,
                arrActualTime = destination.actual,
                arrScheduledTime = destination.scheduled,
                arrEstimated = destination.estimated,
                arrAirportOutage = destination.airportOutage,
                isTracking = false
        ).also { updateTrackedFlightStatus(it)  }
    }

    private fun formatFlightNumber(flightNumber: Int): String {
        // Zero-pads to at least four digits: 12 becomes "0012" and 12345 stays "12345". Locale.US
        // keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US,"%04d", flightNumber)
    }

    private fun updateTrackedFlightStatus(flightStatus: FlightStatus) {
        flightTrackingStore.retrieveTrackedFlights()?.let {
            // The store is read fresh for each status built, and a non-null result from
            // trackedFlightsContains counts as tracked. The status is then marked as tracked and
            // either saved over the stored copy or, if the auto-remove rule now applies, deleted.
            flightTrackingStore.trackedFlightsContains(it, flightStatus.flightId)?.run {
                flightStatus.isTracking = true
                if (!flightStatusSearchUtils.shouldAutoRemoveTrackedFlight(flightStatus)) {
                    flightTrackingStore.updateTrackedFlight(flightStatus)
                } else {
                    flightTrackingStore.deleteTrackedFlight(flightStatus)
                }
            }
        }
    }

    /**
     * The match checks each leg's origin and destination, and the last matching leg wins. Every
     * matching leg still runs createFlightStatus and its store update.
     */
    private fun toFlightStatusDetails(dayOfOperation: DayOfOperation, origin:String, destination: String) : FlightStatus? {
        // Stays null when no leg matches both codes.
        var flightStatus : FlightStatus? = null
        for (flight in dayOfOperation.flights) {
            for (leg in flight.legs) {
                // Both checks ignore case, so a payload of "jfk" matches a response code of "JFK".
                if(isSameOriginAirportCodesAsPayload(origin, leg.origin.airportInformation.airportCode) && isSameDestinationAirportCodeAsPayload (destination, leg.destination.airportInformation.airportCode)) {
                    flightStatus = createFlightStatus(flight, leg)
                }
            }
        }
        return flightStatus
    }

    /**
     * A null airport code from the response never matches.
     */
    private fun isSameOriginAirportCodesAsPayload(payloadOrigin: String, originResponse: String?): Boolean {
        return if (originResponse != null) {
            originResponse.equals(payloadOrigin, ignoreCase = true)
        } else false
    }

    /**
     * Same rule as the origin check: a null code never matches, and case is ignored.
     */
    private fun isSameDestinationAirportCodeAsPayload(payloadDestination: String, destinationResponse: String?): Boolean {
        return if (destinationResponse != null) {
            destinationResponse.equals(payloadDestination, ignoreCase = true)
        } else false
    }
}

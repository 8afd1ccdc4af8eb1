/*
 * Turns flight-status responses from the repository into FlightStatus and FlightStatusDay values,
 * and keeps the tracked-flight store in step while doing so. A flight-number search converts every
 * leg of every day. An origin-and-destination search for today keeps only the last leg that
 * matches both airports. Each conversion goes through toFlightStatus, which also checks the
 * tracking store: a match is marked as tracked, and the code then either updates the stored entry
 * or unsubscribes its push topic once tracking has expired. refreshTrackedFlights walks the stored
 * tracked flights, leaves out expired ones and can refetch the rest one by one with a blocking
 * call.
 */
package com.google.internal

import com.dalrobex.flightstatus.searchresults.FlightStatusDay
import com.dalrobex.flightstatus.searchresults.FlightStatusMapping
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation
import com.dalrobex.network.services.flightstatus.servermodel.DestinationDetails
import com.dalrobex.network.services.flightstatus.servermodel.FlightStatusComment
import com.dalrobex.network.services.flightstatus.servermodel.NewFlightData
import com.dalrobex.network.services.flightstatus.servermodel.NewLegData
import java.util.Locale
import javax.inject.Inject

class FlightStatusSearchInteractor
@Inject constructor(val flightStatusRepository: FlightStatusRepository, private val flightTrackingStore: FlightTrackingStore, private val flightStatusSearchUtils: FlightStatusSearchUtils) {

    fun fetchByFlightNumber(flightNumber: String): Single<FlightStatusSearchResult> {

        // The mapping runs on the repository's result, so if no day has both origin and
        // destination, toSearchResult throws and the error is delivered through the Single.
        return flightStatusRepository.searchByFlightNumber("D", flightNumber)
                .map { toSearchResult(it) }

    }



    private fun toSearchResult(operations: List<DayOfOperation>): FlightStatusSearchResult {
        Log.v("Successfully getting the flight information ${operations.toString()}")

        // Both airports come from the first day that has both set; first throws
        // NoSuchElementException if no day qualifies, and that same requirement is what the later
        // !! relies on.
        val origin = operations.first { it.origin != null && it.destination != null }.origin
        val destination = operations.first { it.origin != null && it.destination != null }.destination
        // Arguments follow buildSearchResult's order, with destination before origin.
        return buildSearchResult(toFlightStatusDays(operations), destination!!, origin!!)
    }

    private fun toFlightStatusDays(operations: List<DayOfOperation>): List<FlightStatusDay> {

        // One FlightStatusDay per DayOfOperation, in input order, holding one FlightStatus per
        // leg; a day with two flights of one and two legs yields three entries.
        return operations.map {
            val list: MutableList<FlightStatus> = mutableListOf()
            val flights = it.flights
            for (flight in flights) {
                flight.legs.forEach {

                    list.add(toFlightStatus(flight, it))
                }

            }
            // A day without an error gets an empty message rather than null.
            val errorMessage = if (it.error != null) it.error!!.errorMessage else ""
            FlightStatusDay(list, errorMessage)
        }
    }

    // Builds one FlightStatus from a leg, using the flight's padded number and the leg's comment
    // fields, which are null when the leg has no comment; every conversion also runs the tracking
    // check, so it may write to the store or unsubscribe.
    private fun toFlightStatus(flight: NewFlightData, leg: NewLegData): FlightStatus {
        val destination: DestinationDetails = leg.destination
        val origin: DestinationDetails = leg.origin
        val formattedFlightNumber = formatFlightNumber(flight.flightNo)
        val comment: FlightStatusComment? = leg.flightStatusComment
        val lastUpdated: String? = comment?.lastUpdated
        val message: String? = comment?.message

        // valueOf throws IllegalArgumentException when leg.status names no FlightStatusEnum
        // constant, which fails the whole conversion; trackIfNeeded may then call
        // setTracking(true) on the result.
        val status: FlightStatus = FlightStatus(FlightStatusMapping.FlightStatusEnum.valueOf(leg.status).statusResourceId,
                formattedFlightNumber,
                FlightStatusMapping.FlightStatusEnum.valueOf(leg.status).notificationId,
                leg.flightId,
                lastUpdated,
                message,
                //depart out
                origin.airportInformation.airportCode,
                origin.airportInformation.terminal,
                origin.actual,
                origin.scheduled,
                origin.estimated,
                origin.airportOutage,

                //arrive
                destination.airportInformation.airportCode,
                destination.airportInformation.terminal,
                destination.actual,
                destination.scheduled,
                destination.estimated,
                destination.airportOutage,
                false)
        trackIfNeeded(status)

        return status
    }

    // Looks the status up by flightId among stored tracked flights. On a match, an unexpired
    // status is passed to updateTrackedFlight, and an expired one has its push topic unsubscribed.
    // A null stored list or no match leaves the status untouched.
    private fun trackIfNeeded(status: FlightStatus) {
       val trackingItems: List<FlightStatus>? = flightTrackingStore.loadTrackedFlights()
        val matchedTrackingItem: FlightStatus? = trackingItems?.let {
            FlightTrackingStore.findTrackedFlight(trackingItems, status.flightId)
        }
        if (matchedTrackingItem != null) {
             // Tracking is set before the expiry check, so an expired match still comes back
             // marked as tracked.
             status.setTracking(true)
            if (!flightStatusSearchUtils.isTrackingExpired(status)) {
                flightTrackingStore.updateTrackedFlight(status)
            } else {
                flightTrackingStore.pushSubscriber.unsubscribe(FlightTrackingStore.buildTopic(status).toString())
            }
        }


    }

    // Today-only lookup for one flight between two airports; the repository's DayOfOperation is
    // returned without conversion.
    fun fetchDayOfOperations(origin: String, destination: String, number: String): Single<DayOfOperation> {
        return flightStatusRepository.searchByFlightOriginAndDestinationAndNumberForToday("D", origin, destination, number)
    }


    fun fetchFlightStatus(flightNumber: String, origin: String, destination: String): Single<FlightStatus> {
        return fetchDayOfOperations(origin, destination, flightNumber)
                .map {
                    var legItem: FlightStatus? = null

                    for (flight in it.flights) {
                        for (leg in flight.legs) {
                            // This compares the leg's origin and destination, and the last
                            // matching leg wins.
                            if (leg.origin.airportInformation.airportCode.equals(origin, true) && leg.destination.airportInformation.airportCode.equals(destination, true)) {
                                // Every matching leg is converted, so the tracking check runs once
                                // for each of them.
                                legItem = toFlightStatus(flight, leg)
                            }
                        }
                    }

                    // A day with no leg between the two airports fails the Single with
                    // NoSuchElementException, the one type refreshTrackedFlights catches to keep
                    // the stored status.
                    legItem ?: throw NoSuchElementException("No leg from $origin to $destination")
                }
    }

    companion object {

        /**
         * Exactly one day uses the one-day form; any other count requires at least three days, and
         * only days[0], days[1] and days[2] are used.
         */
        private fun buildSearchResult(days: List<FlightStatusDay>, destination: String, origin: String): FlightStatusSearchResult {
            return if (days.size == 1) {
                FlightStatusSearchResult(days[0], origin, destination)
            } else {
                FlightStatusSearchResult(days[0], days[1], days[2], origin, destination)
            }
        }

        private fun formatFlightNumber(flightNo: Int): String {
            // Zero-pads to four digits, so 42 becomes "0042"; longer numbers print in full, and -5
            // gives "-005" because the sign counts toward the width.
            return String.format(Locale.US, "%04d", flightNo)
        }

        // Drops tracked flights whose tracking is over and, if asked, reloads the others
        @JvmStatic
        fun refreshTrackedFlights(interactor: FlightStatusSearchInteractor, refresh: Boolean): ObservableSource<MutableList<FlightStatus>> {
            // Filled from inside the map below with each flight that is still tracked.
            val trackedFlights: MutableList<FlightStatus> = emptyList<FlightStatus>().toMutableList()
            // A null stored list yields an empty Observable that completes without emitting, while
            // an empty stored list emits an empty list.
            return interactor.flightTrackingStore.loadTrackedFlights()?.let { items ->
                items.map { item ->
                    var status = item
                    // Expired flights are unsubscribed and left out of the emitted list.
                    if (interactor.flightStatusSearchUtils.isTrackingExpired(status)) {
                        interactor.flightTrackingStore.pushSubscriber.unsubscribe(FlightTrackingStore.buildTopic(status).toString())
                    } else {
                        if (refresh) {
                            status = try {
                                // Blocks the calling thread once per tracked flight; the fetched
                                // status also passes through trackIfNeeded. Only a missing
                                // matching leg falls back to the stored status, and any other
                                // error propagates out.
                                interactor.fetchFlightStatus(status.flightNo, status.depAirportCode, status.arrAirportCode).blockingGet()!!
                            } catch (e: NoSuchElementException) {
                                status
                            }
                        }
                        trackedFlights.add(status)
                    }
                }
                // Emits one list, and only after every stored flight has been handled.
                Observable.just(trackedFlights)
            } ?: Observable.empty()
        }
    }
}

/*
 * Handles flight-status search, alert subscription, tracking and saved search-form state for the
 * flight-status search results. Searches go straight to EksFlightStatusApi and return its Single
 * unchanged. Alert subscriptions go to SupportServiceApi, where only the flight, email and push
 * choice vary and the rest comes from fixed constants. Tracking is toggled on a FlightStatus
 * through FlightTrackingStore, capped at MAX_TRACKED_FLIGHTS. The saved airports, flight number
 * and last seen screen are read and written through NewFlightStatusLocalStorage, with no caching
 * in this class.
 */
package com.dalrobex.flightstatus.searchresults.repository

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi
import com.dalrobex.network.services.flightstatus.servermodel.DayOfOperation
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class NewFlightStatusRepository @Inject constructor(
    private val eksFlightStatusApi: EksFlightStatusApi,
    private val supportServiceApi: SupportServiceApi,
    private val flightTrackingStore: FlightTrackingStore,
    private val newFlightStatusLocalStorage: NewFlightStatusLocalStorage
) {

    fun searchByFlightNumber(movementType: String, flightNumber: String): Single<List<DayOfOperation>> {
        return eksFlightStatusApi.searchByFlightNumber(movementType, flightNumber)
    }

    fun searchByFlightOriginAndDestination(movementType: String, origin: String, destination: String): Single<List<DayOfOperation>> {
        return eksFlightStatusApi.searchByFlightOriginAndDestination(movementType, origin, destination)
    }

    fun searchByFlightOriginAndDestinationAndNumber(movementType: String, airportOrigin: String, airportDestination: String, fightNumber: String): Single<List<DayOfOperation>> {
        return eksFlightStatusApi.searchByFlightOriginAndDestinationAndNumber(movementType, airportOrigin, airportDestination, fightNumber)
    }

    fun searchByFlightOriginAndDestinationAndNumberForToday(movementType: String, airportOrigin: String, airportDestination: String, fightNumber: String): Single<DayOfOperation> {
        return eksFlightStatusApi.searchByFlightOriginAndDestinationAndNumberForToday(movementType, airportOrigin, airportDestination, fightNumber)
    }

    /**
     * The push choice is sent as the string "yes" or "no", not as a boolean.
     */
    fun subscribeToFlightStatusAlerts(flightId: String, userWantsSetEmail: String, userWantsPushNotification: Boolean): Completable {
        return subscribeToFsAlerts(
            flightId,
            userWantsSetEmail,
            if (userWantsPushNotification) SUBSCRIBE_FS_ALERT_NOTIFICATION_YES else SUBSCRIBE_FS_ALERT_NOTIFICATION_NO
        )
    }

    private fun subscribeToFsAlerts(flightId: String, email: String, pushNotification: String): Completable {
        // The interval, subscription type and change-notification value are fixed constants, and
        // the same "true" constant fills two argument positions.
        return supportServiceApi.subscribeToFlightStatusAlerts(flightId, email, SUBSCRIBE_FS_ALERT_INTERVAL, SUBSCRIBE_FS_ALERT_NOTIFY_CHANGES, SUBSCRIPTION_TYPE, SUBSCRIBE_FS_ALERT_NOTIFY_CHANGES, pushNotification)
    }

    /**
     * Toggles tracking and changes the passed instance in place. An untracked flight is stored
     * unless three are already tracked; in that case it returns empty and isTracking stays false.
     * A tracked flight is marked untracked and its cache entry deleted. Both branches emit the
     * same object. They run at call time, not at subscription. Storing a flight whose key already
     * exists adds no entry but still emits it as tracked.
     */
    fun storeOrRemoveTrackedFlight(flightStatus: FlightStatus): Maybe<FlightStatus> {
        if (!flightStatus.isTracking) {
            if (flightTrackingStore.getNumberOfTrackedFlights() >= MAX_TRACKED_FLIGHTS) {
                return Maybe.empty()
            }
            // The flag is set before storing because the store serializes the whole model, so the
            // saved JSON records isTracking as true.
            flightStatus.isTracking = true
            flightTrackingStore.storeTrackedFlightStatus(flightStatus)
        } else {
            flightStatus.isTracking = false
            // The store's key is built from flight id, airports and arrival time but not
            // isTracking, so clearing the flag first still finds the stored entry.
            removeTrackedFlight(flightStatus)
        }
        return Maybe.just(flightStatus)
    }

    fun retrieveTrackedFlights(): Maybe<List<FlightStatus>> {
        // Deferred so the store is read when the Maybe is subscribed, not when this method is
        // called. The store returns null when nothing is saved or any entry fails to decode, and
        // that becomes an empty Maybe.
        return Maybe.defer {
            val flights = flightTrackingStore.retrieveTrackedFlights()
            if (flights != null) {
                return@defer Maybe.just(flights)
            } else {
                return@defer Maybe.empty()
            }
        }
    }

    fun removeTrackedFlight(flightStatus: FlightStatus) {
        flightTrackingStore.deleteTrackedFlight(flightStatus)
    }

    fun getDepartureAirportData(): AirportData? {
        return newFlightStatusLocalStorage.getDepartureAirportData()
    }

    fun setDepartureAirportData(departureAirportData: AirportData) {
        newFlightStatusLocalStorage.setDepartureAirportData(departureAirportData)
    }

    fun getArrivalAirportData(): AirportData? {
        return newFlightStatusLocalStorage.getArrivalAirportData()
    }

    fun setArrivalAirportData(arrivalAirportData: AirportData) {
        newFlightStatusLocalStorage.setArrivalAirportData(arrivalAirportData)
    }

    fun getFlightNumber(): String? {
        return newFlightStatusLocalStorage.getFlightNumber()
    }

    fun setFlightNumber(flightNumber: String) {
        newFlightStatusLocalStorage.setFlightNumber(flightNumber)
    }

    fun getLastSeenScreen(): Int {
        return newFlightStatusLocalStorage.getLastScreenSeen()
    }

    fun setLastSeenScreen(screenId: Int) {
        newFlightStatusLocalStorage.setLastScreenSeen(screenId)
    }

    fun isLastSeenScreenSaved(): Boolean {
        return newFlightStatusLocalStorage.isLastScreenSeenSaved()
    }

    companion object {
        private const val SUBSCRIPTION_TYPE = "2,4"
        private const val MAX_TRACKED_FLIGHTS = 3
        private const val SUBSCRIBE_FS_ALERT_NOTIFICATION_YES = "yes"
        private const val SUBSCRIBE_FS_ALERT_NOTIFICATION_NO = "no"
        private const val SUBSCRIBE_FS_ALERT_INTERVAL = "1"
        private const val SUBSCRIBE_FS_ALERT_NOTIFY_CHANGES = "true"
    }
}

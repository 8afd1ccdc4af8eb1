/*
 * Keeps tracked flights as JSON strings in a cache table. Each key starts with the FLIGHT_STATUS
 * prefix followed by fields of the flight. Listing reads every entry the DAO matches against that
 * prefix and decodes each one. The count and the lookup both work on that decoded list. Insert
 * writes only when the key is absent, update overwrites, and delete removes by the same derived
 * key.
 */
package com.dalrobex.flightstatus.searchresults.storage

import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.joda.time.DateTime

class FlightTrackingStore @Inject constructor(
    private val mCacheDB: ICacheDAO,
    @Named("kotlinJson") private val json: Json
) : FlightTracking {

    /**
     * The fields are joined with no separator. For example, flightId "AB12", departure "MAD" and
     * arrival "JFK" give "Flight_StatusAB12MADJFK" followed by the arrival time. If any of these
     * fields changes after storing, delete and update no longer find the entry.
     */
    private fun getRequestIdFromModel(viewModel: FlightStatus): StringBuilder {
        val requestId = StringBuilder(FLIGHT_STATUS)
        requestId.append(viewModel.flightId)
            .append(viewModel.depAirportCode)
            .append(viewModel.arrAirportCode)
            .append(viewModel.arrScheduledTime)
        return requestId
    }

    override fun storeTrackedFlightStatus(viewModel: FlightStatus) {
        val requestId = getRequestIdFromModel(viewModel)
        val serializer = FlightStatus.serializer()
        val cache = json.encodeToString(serializer, viewModel)
        // An existing entry is left as it is, so storing again does not refresh its JSON. Use
        // updateTrackedFlight to change a saved flight.
        if (mCacheDB.getCacheEntity(requestId.toString()) == null) {
            mCacheDB.createAndInsertCacheEntity(
                requestId.toString(),
                cache,
                "", DateTime()
            )
        }
    }

    override fun deleteTrackedFlight(viewModel: FlightStatus) {
        val requestId = getRequestIdFromModel(viewModel)
        mCacheDB.deleteCacheEntity(requestId.toString())
    }

    /**
     * Counts by decoding every entry. It returns 0 when retrieval gives null, which also happens
     * when any one entry fails to decode.
     */
    override fun getNumberOfTrackedFlights(): Int {
        val trackedFlights = retrieveTrackedFlights()
        if (trackedFlights != null) {
            return trackedFlights.size
        }
        return 0
    }

    override fun trackedFlightsContains(
        trackedFlights: List<FlightStatus>,
        flightId: String
    ): FlightStatus? {
        // Matches on flightId only, ignoring airports and time, and returns the first match in
        // list order.
        for (flight in trackedFlights) {
            if (flight.flightId == flightId) {
                return flight
            }
        }
        return null
    }

    override fun retrieveTrackedFlights(): List<FlightStatus>? {
        val flights = mCacheDB.getEntriesLike(FLIGHT_STATUS)
        // If there are no previously stored flights don't attempt to retrieve them
        if (!flights.isEmpty()) {
            val trackedFlights: MutableList<FlightStatus> = ArrayList()
            for (entity in flights) {
                val (_, cache) = entity
                try {
                    val serializer = FlightStatus.serializer()
                    val status = json.decodeFromString(serializer, cache)
                    trackedFlights.add(status)
                } catch (serializationException: SerializationException) {
                    // A single entry that cannot be decoded discards the whole list, not just the
                    // bad entry.
                    return null
                }
            }
            return trackedFlights
        }
        // No entries gives null rather than an empty list. Callers treat this as 0 or as an empty
        // Maybe.
        return null
    }

    override fun updateTrackedFlight(flightStatus: FlightStatus) {
        val serializer = FlightStatus.serializer()
        val cache = json.encodeToString(serializer, flightStatus)
        // The key is recomputed from the given flight, and the timestamp is set to the current
        // time.
        mCacheDB.updateCacheEntity(getRequestIdFromModel(flightStatus).toString(), cache, DateTime())
    }

    companion object {

        private const val FLIGHT_STATUS = "Flight_Status"
    }
}

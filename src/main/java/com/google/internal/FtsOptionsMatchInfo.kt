/*
 * Stores flight statuses as JSON strings in the cache table behind ICacheDAO, each under a key
 * that statusKey builds from a fixed prefix and flight fields. cacheStatus inserts an entry only
 * when its key is still free, and saveStatus rewrites the entry under that same key. loadStatuses
 * decodes every entry returned for the prefix, and deserialize then picks one status from that
 * list by flight id.
 */
package com.google.internal

import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.joda.time.DateTime

/**
 * Saves and retrieves flight status data using a prefix key.
 *
 * Flight information is stored serialized as JSON.
 */
class FtsOptionsMatchInfo @Inject constructor(
    private val checkInternal: ICacheDAO,
    @Named("kotlinJson") private val json: Json
) {

    fun loadStatuses(): List<FlightStatus>? {
        val savedFlights = checkInternal
            .getEntriesLike("Flight_Status")

        // An empty lookup gives null, not an empty list, so callers get null both when nothing is
        // stored and when decoding fails.
        return if (savedFlights.isNotEmpty()) {
            savedFlights.map { longStatus ->
                try {
                    json.decodeFromString(
                        FlightStatus.serializer(),
                        longStatus.content
                    )
                } catch (e: SerializationException) {
                    // map is inline, so this return leaves loadStatuses itself: one undecodable
                    // entry makes the whole result null instead of being skipped.
                    return null
                }
            }
        } else null
    }

    fun cacheStatus(flightStatus: FlightStatus) {
        val key = statusKey(flightStatus)
        val serialized = json
            .encodeToString(FlightStatus.serializer(), flightStatus)

        // Only store the status if nothing is saved under this key yet
        if (checkInternal.getCacheEntity(key.toString()) == null) {
            checkInternal
                .createAndInsertCacheEntity(
                    key.toString(),
                    serialized,
                    "",
                    DateTime()
                )
        }
    }

    /**
     * Overwrites the content and time of the entry under the key cacheStatus uses; nothing is
     * inserted here.
     */
    fun saveStatus(flightStatus: FlightStatus) {
        val serialized = json
            .encodeToString(FlightStatus.serializer(), flightStatus)
        checkInternal
            .updateCacheEntity(
                statusKey(flightStatus).toString(),
                serialized,
                DateTime()
            )
    }

    companion object {

        /**
         * Joins the prefix and fields with no separator, e.g. id AB12 from JFK to LAX gives
         * Flight_StatusAB12JFKLAX followed by the scheduled arrival's string form.
         */
        @JvmStatic
        fun statusKey(flightStatus: FlightStatus): StringBuilder =
            StringBuilder("Flight_Status")
                .append(flightStatus.flightId)
                .append(flightStatus.depAirportCode)
                .append(flightStatus.arrAirportCode)
                .append(flightStatus.arrScheduledTime)

        @JvmStatic
        fun List<FlightStatus>.deserialize(flightId: String): FlightStatus? {
            // Linear scan that returns the first status whose flightId matches; an empty list or
            // no match gives null.
            for (status in this) {
                if (status.flightId == flightId)
                    return status
            }
            return null
        }
    }
}

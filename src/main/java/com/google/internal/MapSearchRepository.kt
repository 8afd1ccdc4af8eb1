package com.google.internal

import com.dalrobex.base.model.AirportMap
import com.dalrobex.wayfinder.exceptions.PointOfInterestNotFoundException
import com.dorvomex.sdk.llpublic.LLOnGetSearchResultsCallback
import com.dorvomex.sdk.llpublic.LLOnGetVenueDetailsCallback
import com.dorvomex.sdk.llpublic.LLOnUnpackCallback
import com.dorvomex.sdk.llpublic.LLPOI
import com.dorvomex.sdk.llpublic.LLPOIDatabase
import com.dorvomex.sdk.llpublic.LLVenue
import com.dorvomex.sdk.llpublic.LLVenueDatabase
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Utility repository for performing common maps searches
 */
class MapSearchRepository @Inject constructor(
    private val venueDatabase: LLVenueDatabase,
    private val poiDatabase: LLPOIDatabase,
    private val mapPackFinderWrapper: MapPackFinderWrapper,
    private val airportRepository: AirportRepository
) {

    /**
     * Fetches a [LLPOI] by its identifier.
     *
     * @param identifier The identifier of the POI to fetch.
     * @return The corresponding [LLPOI] with the given identifier.
     * @throws PointOfInterestNotFoundException if no POI is found.
     */
    suspend fun getPOI(identifier: String): LLPOI =
        suspendCoroutine { continuation ->
            poiDatabase.getPOIsByQuery(
                identifier, setOf(), setOf(), null, setOf(), setOf(), setOf(), setOf(),
                null, MapSearchRepository.PoiCallback(continuation)
            )
        }

    /**
     * Checks whether a POI's level exists in a building of its venue.
     *
     * @param venueID The identifier of the venue the POI is in.
     * @param levelID The identifier of the POI's level to check
     * @return true if a building of the venue has a level with the given identifier, false otherwise or on failure.
     */
    suspend fun poiExistsInLevel(venueID: String, levelID: String): Boolean = suspendCoroutine { continuation ->
            venueDatabase.getVenueById(
                venueID,
                setOf(),
                false,
                MapSearchRepository.BuildingLevelCallback(continuation, levelID)
            )
        }

    /**
     * Fetches a [LLVenue] by its name.
     *
     * @param identifier The name of the venue to fetch.
     * @return The corresponding [LLVenue] with the given name; fails with the error reported by the venue database.
     */
    suspend fun getVenue(identifier: String): LLVenue =
        suspendCoroutine { continuation ->
            venueDatabase.getVenueById(
                identifier, setOf(), false, MapSearchRepository.VenueCallback(
                    continuation
                )
            )
        }

    /**
     * Performs unpacking of a venue identified by its ID.
     * The unpacking process is a one time occurrence and will make sure that the venue if fully unpacked.
     *
     * @param id The unique identifier of the venue to unpack.
     */
    suspend fun unpackVenue(id: String) {
        // When getMapPackFinder() returns non-null, this returns without asking the venue database
        // to unpack; unpacking runs only when it returns null.
        if (mapPackFinderWrapper.getMapPackFinder() != null) return
        // Suspends until UnpackCallback resumes, so the caller does not continue before unpacking
        // reports back.
        suspendCoroutine { continuation ->
            venueDatabase.unpack(id, UnpackCallback(continuation))
        }
    }

    companion object {
        /**
         * Creates a mapbox origin based on [AirportMap] object
         *
         * @param stringResourceID The identifier stored in the created origin
         * @param direction "arrival" (any case) selects the arrival level, anything else the departure level
         * @param map [AirportMap] object containing the data to create the mapbox origin or destination
         *
         * @return [MapOrigin] object containing the data to create the mapbox origin or destination
         */
        @JvmStatic
        fun createMapOrigin(
            stringResourceID: String,
            direction: String?,
            map: AirportMap
        ): MapOrigin {
            // Null center coordinates become null latitude and longitude, and a missing zoomRadius
            // falls back to 200.
            return MapOrigin(
                stringResourceID,
                map.centerCoordinates?.latitude,
                map.centerCoordinates?.longitude,
                if (direction.equals("arrival", true
                    )
                ) {
                    // String?.equals treats a null direction as unequal to "arrival", so null
                    // selects the departure level.
                    map.arrivalLevel
                } else {
                    map.departureLevel
                },
                map.zoomRadius?.toInt() ?: 200
            )
        }

        /**
         * Builds a [MapOrigin] by applying [factory] to [source].
         */
        @JvmStatic
        fun <T : Any> mapOriginFrom(factory: (T) -> MapOrigin, source: T): MapOrigin = factory(source)
    }

    /**
     * Only a non-null error fails the call; onUnpack(false, null) still resumes normally because
     * the success flag is not read.
     */
    class UnpackCallback(private val continuation: Continuation<Unit>) :
        LLOnUnpackCallback {
        /**
         * Must be called once: resuming the same continuation from suspendCoroutine a second time
         * throws IllegalStateException.
         */
        override fun onUnpack(success: Boolean, error: Throwable?) {
            if (error != null) {
                continuation.resumeWithException(error)
            } else {
                continuation.resume(Unit)
            }
        }
    }

    class PoiCallback(private val continuation: Continuation<LLPOI>) :
        LLOnGetSearchResultsCallback {
        override fun successCallback(pois: List<LLPOI?>) {
            // Only the first result is used. An empty list or a null first element fails with
            // PointOfInterestNotFoundException, even if later elements are non-null.
            val poi = pois.firstOrNull()
            if (poi != null) {
                continuation.resume(poi)
            } else {
                continuation.resumeWithException(PointOfInterestNotFoundException())
            }
        }

        override fun failureCallback(error: Throwable) {
            continuation.resumeWithException(error)
        }
    }

    class BuildingLevelCallback(private val continuation: Continuation<Boolean>, private val levelID: String) :
        LLOnGetVenueDetailsCallback {
        /**
         * Level ids match ignoring case, so "L1" matches "l1". A venue with no buildings or no
         * levels yields false.
         */
        override fun successCallback(venue: LLVenue) {
            continuation.resume(venue.buildings.any {building ->
                building.levels.any { it.id.equals(levelID, true)}})
        }

        /**
         * Errors become false, so callers cannot tell a failed lookup from a level that is absent.
         */
        override fun failureCallback(error: Throwable) {
            continuation.resume(false)
        }
    }

    class VenueCallback(private val continuation: Continuation<LLVenue>) :
        LLOnGetVenueDetailsCallback {
        override fun successCallback(venue: LLVenue) {
            continuation.resume(venue)
        }

        /**
         * Unlike BuildingLevelCallback, a failure here reaches the caller unchanged as the thrown
         * exception.
         */
        override fun failureCallback(error: Throwable) {
            continuation.resumeWithException(error)
        }
    }
}

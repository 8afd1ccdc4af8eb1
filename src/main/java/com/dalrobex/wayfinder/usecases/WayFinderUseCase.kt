/*
 * Turns callback-based venue SDK calls into suspend functions. Each one starts a single SDK
 * request inside `suspendCancellableCoroutine` and resumes the caller from the success or failure
 * callback. Map pack installation, venue details, POI search and level checks go through the
 * injected SDK objects, while airport map settings come from the airport repository on the calling
 * thread. Failures surface as exceptions, except in the level check, which reports them as false.
 */
package com.dalrobex.wayfinder.usecases

import com.dalrobex.base.configurations.airport.AirportRepository
import com.dalrobex.wayfinder.exceptions.PointOfInterestNotFoundException
import com.dalrobex.wayfinder.models.AirportModel
import com.dorvomex.sdk.llpublic.LLOnGetSearchResultsCallback
import com.dorvomex.sdk.llpublic.LLOnGetVenueDetailsCallback
import com.dorvomex.sdk.llpublic.LLOnUnpackCallback
import com.dorvomex.sdk.llpublic.LLPOI
import com.dorvomex.sdk.llpublic.LLPOIDatabase
import com.dorvomex.sdk.llpublic.LLVenue
import com.dorvomex.sdk.llpublic.LLVenueDatabase
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Compared case-insensitively, so "Arrival" and "ARRIVAL" also select the arrival level.
 */
private const val ARRIVAL_LEVEL = "arrival"
/**
 * Used when the repository gives no zoom radius.
 */
private const val DEFAULT_ZOOM_RADIUS = 200

class WayFinderUseCase @Inject constructor(
    private val llVenueDatabase: LLVenueDatabase,
    private val llPoiDatabase: LLPOIDatabase,
    private val mapPackFinderWrapper: MapPackFinderWrapper,
    private val airportRepository: AirportRepository
) {

    suspend fun installMapPack() {
        // Passing a null pack name lets the SDK pick the pack. `didInstall` is ignored, so the
        // caller resumes normally whether or not anything new was installed, and only a non-null
        // throwable fails it.
        suspendCancellableCoroutine<Unit> { continuation ->
            mapPackFinderWrapper.installMapPack(
                null,
                object : LLOnUnpackCallback {
                    override fun onUnpack(didInstall: Boolean, throwable: Throwable?) {
                        if (throwable != null) {
                            continuation.resumeWithException(throwable)
                        } else {
                            continuation.resume(Unit)
                        }
                    }
                }
            )
        }
    }

    /**
     * Fetches the venue details and returns them, or rethrows the SDK's failure to the caller.
     */
    suspend fun showVenue(venueId: String): LLVenue {
        return suspendCancellableCoroutine { continuation ->
            llVenueDatabase.getVenueDetails(
                venueId,
                object : LLOnGetVenueDetailsCallback {
                    override fun successCallback(venue: LLVenue) {
                        continuation.resume(venue)
                    }

                    override fun failureCallback(throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                }
            )
        }
    }

    /**
     * The term is wrapped as a list holding one list of one string, and the three nulls leave the
     * other search options unset. The search uses the device's default locale.
     */
    suspend fun searchPoi(venueId: String, pointOfInterest: String): LLPOI {
        return suspendCancellableCoroutine { continuation ->
            llPoiDatabase.getSearchResults(
                venueId,
                listOf(listOf(pointOfInterest)),
                null,
                null,
                null,
                Locale.getDefault(),
                object : LLOnGetSearchResultsCallback {
                    // Only the first hit is used. An empty list fails the call with
                    // `PointOfInterestNotFoundException` instead of returning null.
                    override fun successCallback(pois: List<LLPOI>) {
                        pois.firstOrNull()?.let {
                            continuation.resume(it)
                        } ?: continuation.resumeWithException(PointOfInterestNotFoundException())
                    }

                    override fun failureCallback(throwable: Throwable) {
                        continuation.resumeWithException(throwable)
                    }
                }
            )
        }
    }

    /**
     * Loads the venue details again instead of reusing `showVenue`'s result, so each check costs
     * one SDK request.
     */
    suspend fun isLevelAvailable(venueId: String, level: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            llVenueDatabase.getVenueDetails(
                venueId,
                object : LLOnGetVenueDetailsCallback {
                    override fun successCallback(venue: LLVenue) {
                        continuation.resume(
                            venue.buildings.any { building ->
                                building.levels.any { llLevel -> llLevel.id.equals(level, true) }
                            }
                        )
                    }

                    // A failed lookup is reported as an unavailable level rather than an error
                    override fun failureCallback(throwable: Throwable) {
                        continuation.resume(false)
                    }
                }
            )
        }
    }

    /**
     * `blockingGet` holds the calling thread until the repository result arrives. A null
     * `levelType` selects the departure level, because a null string never equals "arrival".
     */
    fun getAirportModel(venueId: String, levelType: String?): AirportModel {
        return airportRepository.fetchAirport(venueId).map {
            AirportModel(
                venueId,
                it.centerCoordinates?.latitude,
                it.centerCoordinates?.longitude,
                if (levelType.equals(ARRIVAL_LEVEL, true)) it.arrivalLevel else it.departureLevel,
                it.zoomRadius ?: DEFAULT_ZOOM_RADIUS
            )
        }.blockingGet()
    }
}

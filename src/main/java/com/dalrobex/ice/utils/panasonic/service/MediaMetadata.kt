/*
 * Sends in-flight media metadata queries to either an air-side or a ground-side metadata source,
 * choosing one for each call by asking ReachabilityService whether the air server can be reached.
 * When the object is built, it starts four service initializations, passing dummyFlightMap to the
 * ground source, and logs one combined result once all four have reported. Every query method
 * passes its arguments and callbacks unchanged to the chosen source, so results arrive only
 * through those callbacks. The methods declared with a request return type return null in every
 * case.
 */
package com.dalrobex.ice.utils.panasonic.service

import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.RequestCategory
import aero.panasonic.inflight.services.metadata.RequestMediaMetadata
import aero.panasonic.inflight.services.metadata.RequestMediaMetadataList

import android.content.Context

import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.dummyFlightMap
import com.dalrobex.panasonicwrapper.services.ReachabilityService
import com.dalrobex.panasonicwrapper.services.UserSeatPairing

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import org.apache.commons.lang3.mutable.MutableInt
import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * With Hilt's Singleton scope, one instance is shared within the singleton component, so the
 * start-up initialization below runs once per instance rather than once per caller.
 */
@Singleton
class MediaMetadata @Inject constructor(
    @ApplicationContext private val context: Context,
    private val inFlight: InFlight,
    private val groundMetadata: GroundMetadata,
    private val airMetadata: AirMetadata,
    private val reachabilityService: ReachabilityService,
    private val userSeatPairing: UserSeatPairing
) {
    /**
     * Initialization starts as soon as the object is constructed. None of the query methods wait
     * for it to finish or check its outcome.
     */
    init {
        initializeInBackground()
    }

    private fun initializeInBackground() {
        initializeMetadataService(
            flightMap = dummyFlightMap,
            onSuccess = {
                Timber.i("Media server initialized successfully")
            },
            onError = { listOfIFEError ->
                Timber.e("Media server initialization failed (${listOfIFEError})")
            }
        )
    }

    /**
     * Collects the outcome of four independent initializations into a single onSuccess or onError
     * call. Successes are counted, and failures are stored in errors. The report fires only when
     * the two totals add up to exactly 4, so each service is expected to call exactly one of its
     * two callbacks, and only once.
     */
    private fun initializeMetadataService(
        flightMap: Map<String, String>,
        onSuccess: () -> Unit,
        onError: (List<IFEError>) -> Unit
    ) {
        val errors = mutableListOf<IFEError>()
        val completionCount = MutableInt(0)

        // Reports the result once all four services have answered
        fun checkCompletion() {
            // Example: three successes and one ground failure give 3 + 1 = 4, so onError receives
            // a list with one error. Four successes give 4 + 0, so onSuccess runs. Any earlier
            // callback leaves the sum below 4, and nothing is reported yet.
            if (completionCount.value + errors.size == 4) {
                if (errors.isNotEmpty()) {
                    onError(errors)
                } else {
                    onSuccess()
                }
            }
        }

        // Only the ground source receives the flight map. The air source, reachability service and
        // seat pairing are initialized without it.
        groundMetadata.initialize(context, inFlight, flightMap, {
            completionCount.increment()
            checkCompletion()
        }, {
            errors.add(it)
            checkCompletion()
        })

        airMetadata.initialize(context, inFlight, {
            completionCount.increment()
            checkCompletion()
        }, {
            errors.add(it)
            checkCompletion()
        })

        reachabilityService.initialize({
            completionCount.increment()
            checkCompletion()
        }, {
            // Reachability failures are rebuilt as IFEError from their code and message, so that
            // all four services share one error list type.
            errors.add(IFEError(it.code, it.message))
            checkCompletion()
        })

        userSeatPairing.initializeService(context, inFlight, {
            completionCount.increment()
            checkCompletion()
        }, {
            // Seat-pairing failures are converted the same way as reachability failures.
            errors.add(IFEError(it.code, it.message))
            checkCompletion()
        })
    }

    /**
     * The result is delivered only through onSuccess or onError, and the returned value is null
     * every time. Unlike most methods here, onError takes a Throwable.
     */
    fun getCategoriesByRootCategory(
        rootCategory: String,
        seatClass: String,
        onSuccess: (categories: JSONArray) -> Unit,
        onError: (error: Throwable) -> Unit
    ): RequestCategory? {
        // The source is picked inside the reachability callback. When it reports true, the air
        // source is queried; otherwise the ground source is queried. The choice is made again on
        // each call, so consecutive calls can reach different sources.
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.getCategoriesByRootCategory(
                    rootCategory,
                    seatClass,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.getCategoriesByRootCategory(
                    rootCategory,
                    seatClass,
                    onSuccess,
                    onError
                )
            }
        }
        // Reached right after the reachability check is requested, before the chosen source has
        // been queried.
        return null
    }

    /**
     * Follows the same air-or-ground routing as the methods around it. Nothing is returned, so
     * callers rely only on the callbacks.
     */
    fun getMediaListByCategory(
        categoryId: String,
        seatClass: String,
        onSuccess: (media: JSONArray) -> Unit,
        onError: (IFEError: IFEError) -> Unit
    ) {
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.getMediaListByCategory(
                    categoryId,
                    seatClass,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.getMediaListByCategory(
                    categoryId,
                    seatClass,
                    onSuccess,
                    onError
                )
            }
        }
    }

    /**
     * Fetches the children of the given media URI from whichever source is reachable at the time
     * of the call.
     */
    fun getChildMediaByParentUri(
        mediaUri: String,
        seatClass: String,
        onSuccess: (media: JSONArray) -> Unit,
        onError: (IFEError: IFEError) -> Unit
    ) {
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.getChildMediaByParentUri(
                    mediaUri,
                    seatClass,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.getChildMediaByParentUri(
                    mediaUri,
                    seatClass,
                    onSuccess,
                    onError
                )
            }
        }
    }

    /**
     * Returns null in every case. The media object reaches the caller only through onSuccess.
     */
    fun getMediaMetadataByMediaUri(
        mediaUri: String,
        onSuccess: (media: JSONObject) -> Unit,
        onError: (IFEError: IFEError) -> Unit
    ): RequestMediaMetadata? {
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.getMediaMetadataByMediaUri(
                    mediaUri,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.getMediaMetadataByMediaUri(
                    mediaUri,
                    onSuccess,
                    onError
                )
            }
        }
        return null
    }

    /**
     * The success callback here accepts a nullable JSONArray, so callers must handle a null
     * category list.
     */
    fun getCategories(
        seatClass: String,
        onSuccess: (categories: JSONArray?) -> Unit,
        onError: (IFEError: IFEError) -> Unit
    ): RequestCategory? {
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.getCategories(
                    seatClass,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.getCategories(
                    seatClass,
                    onSuccess,
                    onError
                )
            }
        }
        return null
    }

    /**
     * The list of URIs is forwarded without checks, so an empty list goes to the source unchanged.
     * onError takes a Throwable here.
     */
    fun getMediaMetadataByMediaUris(
        mediaUris: List<String>,
        onSuccess: (metaDataJSONArray: JSONObject) -> Unit,
        onError: (error: Throwable) -> Unit
    ): RequestMediaMetadataList? {
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.getMediaMetadataByMediaUris(
                    mediaUris,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.getMediaMetadataByMediaUris(
                    mediaUris,
                    onSuccess,
                    onError
                )
            }
        }
        return null
    }

    /**
     * mediaType may be null and is passed through as is. Handling of null, lang and exactMatch is
     * left to the chosen source.
     */
    fun searchMediaMetadataByText(
        searchText: String,
        seatClass: String,
        mediaType: String?,
        lang: String,
        exactMatch: Boolean,
        onSuccess: (searchResults: JSONObject) -> Unit,
        onError: (IFEError: IFEError) -> Unit
    ) {
        reachabilityService.isOnAirServerReachable() {
            if (it) {
                airMetadata.searchMediaMetadataByText(
                    searchText,
                    seatClass,
                    mediaType,
                    lang,
                    exactMatch,
                    onSuccess,
                    onError
                )
            } else {
                groundMetadata.searchMediaMetadataByText(
                    searchText,
                    seatClass,
                    mediaType,
                    lang,
                    exactMatch,
                    onSuccess,
                    onError
                )
            }
        }
    }
}

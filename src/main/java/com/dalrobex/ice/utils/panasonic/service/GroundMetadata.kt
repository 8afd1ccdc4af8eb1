/*
 * Gives access to ground-side media metadata through the SDK's GroundMetadataV1 service.
 * initialize checks the flight map and starts the service asynchronously; when the start
 * completes, it stores the returned handle, tags it with flight identifier attributes and then
 * calls onSuccess. Each query method first checks that this handle has been set and checks its
 * inputs, reporting the first failure through onError and returning null. Otherwise it builds an
 * SDK request whose listener passes JSON results to onSuccess or turns the SDK error code into
 * serverResponseError, starts the request with executeAsync and returns it to the caller. Queries
 * must therefore wait until a successful initialize has completed.
 */
package com.dalrobex.ice.utils.panasonic.service

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs
import aero.panasonic.inflight.services.metadata.GroundMetadataV1
import aero.panasonic.inflight.services.metadata.MediaType
import aero.panasonic.inflight.services.metadata.MetadataV1
import aero.panasonic.inflight.services.metadata.RequestCategory
import aero.panasonic.inflight.services.metadata.RequestCategoryMedia
import aero.panasonic.inflight.services.metadata.RequestMediaAggregate
import aero.panasonic.inflight.services.metadata.RequestMediaMetadata
import aero.panasonic.inflight.services.metadata.RequestMediaMetadataList
import aero.panasonic.inflight.services.metadata.RequestMediaSearchByText
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.incorrectRootCategory
import com.dalrobex.ice.utils.panasonic.utils.incorrectSeatClass
import com.dalrobex.ice.utils.panasonic.utils.mediaServiceNotInitializedError
import com.dalrobex.ice.utils.panasonic.utils.serverResponseError
import com.dalrobex.ice.utils.panasonic.utils.serviceCouldNotStartError
import com.dalrobex.ice.utils.panasonic.utils.Validation
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance holds at most one service handle, and a later successful initialize replaces it
 * when its start callback runs.
 */
class GroundMetadata {

    /**
     * Assigned only in onInitServiceComplete, and isInitialized reads its lateinit state, so every
     * query reports a not-initialized error until that callback has run.
     */
    private lateinit var groundMetadata: GroundMetadataV1

    /**
     * Keys that initialize's flightMap is read with; getFlightAttributes passes null for any key
     * the map lacks.
     */
    companion object {
        const val AIRCRAFT_SUBTYPE_KEY = "aircraftSubType"
        const val AIRCRAFT_TAIL_NUMBER_KEY = "aircraftTailNumber"
        const val AIRCRAFT_TYPE_KEY = "aircraftType"
        const val FLIGHT_NUMBER_KEY = "flightNumber"
        const val TRAVEL_DATA_KEY = "travelDate"
        const val TRAVEL_DESTINATION_KEY = "destination"
        const val TRAVEL_ORIGIN_KEY = "origin"
    }

    /**
     * Validation runs before the service is started, so an invalid map reaches onError with no SDK
     * call. On success, onSuccess fires only from the SDK callback, after the handle and
     * attributes are in place.
     */
    fun initialize(context: Context?, inFlight: InFlight, flightMap: Map<String, String> ,onSuccess: () -> Unit, onError: (IFEError) -> Unit) {
        if(!Validation.isValidFlightAttributes(flightMap)) {
            onError(serviceCouldNotStartError("Invalid flight attributes"))
            return
        }
        GroundMetadataV1.initService(context, object : IInFlightCallback {
            override fun onInitServiceComplete(serviceHandle: Any?, serviceName: String?) {
                // The handle is stored before onSuccess runs, so queries issued from onSuccess
                // already pass isInitialized.
                groundMetadata = serviceHandle as GroundMetadataV1
                groundMetadata.setFlightIdentifierAttributes(getFlightAttributes(flightMap))
                onSuccess()
            }

            override fun onInitServiceFailed(serviceName: String?, errorCode: InFlight.Error?) {
                val errorMessage = InFlight.Error.getErrorMessage(errorCode)
                onError(serviceCouldNotStartError(errorMessage))
            }

        }, inFlight)
    }

    /**
     * Checks run in order (initialized, seat class, root category), and the first failure ends the
     * call. Only this query reports groundServiceNotInitializedError (code "101"); the others use
     * mediaServiceNotInitializedError.
     */
    fun getCategoriesByRootCategory(rootCategory: String, seatClass: String, onSuccess: (JSONArray) -> Unit, onError: (Throwable) -> Unit) : RequestCategory?{
        if(!isInitialized()) {
            onError(groundServiceNotInitializedError)
            return null
        }

        if(!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
            return null
        }

        if(!Validation.isValidCategoryRoot(rootCategory)) {
            onError(incorrectRootCategory)
            return null
        }

        // The SDK takes seatClass before rootCategory, the reverse of this method's parameter
        // order.
        val requestCategory = groundMetadata.getCategoriesWithRootCategory(seatClass, rootCategory, object : MetadataV1.CategoryResponseListener {
            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }

            override fun onCategoryReceived(categoryList: JSONArray) {
                onSuccess(categoryList)
            }
        })
        // If the SDK returns no request, nothing runs and null is returned without calling either
        // callback; a returned request lets the caller keep a reference to the running query.
        requestCategory?.executeAsync()
        return requestCategory
    }

    fun getMediaListByCategory(categoryId: String, seatClass: String, onSuccess: (JSONArray) -> Unit, onError: (IFEError) -> Unit): RequestCategoryMedia? {
        if(!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        }

        if(!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
            return null
        }

        // Here the category id comes first and the seat class second.
        val requestCategoryMedia = groundMetadata.getCategoryMediaByCategoryId(categoryId, seatClass, object : MetadataV1.CategoryMediaResponseListener {
            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }

            override fun onCategoryMediaReceived(categoryMediaList: JSONArray) {
                onSuccess(categoryMediaList)
            }
        })
        requestCategoryMedia?.executeAsync()
        return requestCategoryMedia
    }

    fun getChildMediaByParentUri(mediaUri: String,seatClass: String, onSuccess: (JSONArray) -> Unit, onError: (IFEError) -> Unit): RequestMediaAggregate? {
        if(!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        }

        if(!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
            return null
        }

        // This SDK call takes no seat class argument, which is why the seat class is checked above
        // but applied separately below.
        val requestMediaAggregate = groundMetadata.getChildMediaByAggregateMediaUri(mediaUri, object : MetadataV1.MediaAggregateResponseListener {
            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }

            override fun onMediaAggregateReceived(mediaList: JSONArray) {
                onSuccess(mediaList)
            }
        })

        // The seat class is applied through the request filter
        requestMediaAggregate?.filter?.seatClass = seatClass
        // The filter is set before executeAsync so that the seat class is part of the request when
        // it runs; if the request has no filter, it runs without a seat class.
        requestMediaAggregate?.executeAsync()
        return requestMediaAggregate
    }

    /**
     * No seat class is involved, so initialization is the only check.
     */
    fun getMediaMetadataByMediaUri(mediaUri: String, onSuccess: (JSONObject) -> Unit, onError: (IFEError) -> Unit): RequestMediaMetadata? {
        if(!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        }

        val requestMediaMetadata = groundMetadata.getMediaMetadataByMediaUri(mediaUri, object : MetadataV1.MediaMetadataResponseListener {
            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }

            override fun onMediaMetadataReceived(mediaMetaData: JSONObject) {
                onSuccess(mediaMetaData)
            }
        })

        requestMediaMetadata?.executeAsync()
        return requestMediaMetadata
    }

    /**
     * The seat class goes to the SDK without a Validation check, and onSuccess may receive null
     * because the listener's list is nullable.
     */
    fun getCategories(seatClass: String, onSuccess: (JSONArray?) -> Unit, onError: (IFEError) -> Unit): RequestCategory? {
        if(!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        }

        val requestCategory = groundMetadata.getCategories(seatClass, object : MetadataV1.CategoryResponseListener {
            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }

            override fun onCategoryReceived(categoryList: JSONArray?) {
                onSuccess(categoryList)
            }
        })

        requestCategory?.executeAsync()
        return requestCategory
    }

    fun getMediaMetadataByMediaUris(mediaUris: List<String>, onSuccess: (JSONObject) -> Unit, onError: (Throwable) -> Unit) : RequestMediaMetadataList? {
        if(!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        }

        // toList hands the SDK a list separate from the caller's, so the caller's list object is
        // not the one the request holds.
        val requestMediaMetadataList = groundMetadata.getMediaMetadataByMediaUris(mediaUris.toList(), object : MetadataV1.MediaMetadataListResponseListener {
            override fun onMediaMetadataListReceived(mediaMetadata: JSONObject) {
                onSuccess(mediaMetadata)
            }

            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }
        })

        requestMediaMetadataList?.executeAsync()
        return requestMediaMetadataList
    }

    /**
     * Checks run in order (initialized, seat class, media type), and the request is built only
     * after all three pass.
     */
    fun searchMediaMetadataByText(searchText: String, seatClass: String, mediaType: String?, lang: String, exactMatch: Boolean, onSuccess: (JSONObject) -> Unit, onError: (IFEError) -> Unit): RequestMediaSearchByText? {
        if(!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        }

        if(!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
            return null
        }

        // A null mediaType passes null, while a name matching no MediaType constant is reported
        // through onError.
        val mediaTypeValue = try {
            // valueOf matches a constant name exactly, including case, so a name that differs from
            // a constant only in letter case is reported as invalid.
            mediaType?.let { MediaType.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            onError(serverResponseError("Invalid media type"))
            return null
        }
        val requestMediaSearchByText = groundMetadata.searchMediaByText(searchText, seatClass, mediaTypeValue, lang, exactMatch, object :
            MetadataV1.MediaSearchResponseListener {
            override fun onMetadataError(errorCode: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(errorCode)
                onError(serverResponseError(errorMessage))
            }

            override fun onMediaSearchResponseReceived(searchResult: JSONObject) {
                onSuccess(searchResult)
            }

        })
        requestMediaSearchByText?.executeAsync()
        return requestMediaSearchByText
    }

    /**
     * Constructor arguments go in this order: travel date, origin, destination, tail number,
     * flight number, aircraft type; the subtype is not a constructor argument and is set
     * afterwards.
     */
    private fun getFlightAttributes(flightMap: Map<String, String>): FlightIdentifierAttrs {
        val flightIdentifierAttrs = FlightIdentifierAttrs(
            flightMap[TRAVEL_DATA_KEY],
            flightMap[TRAVEL_ORIGIN_KEY],
            flightMap[TRAVEL_DESTINATION_KEY],
            flightMap[AIRCRAFT_TAIL_NUMBER_KEY],
            flightMap[FLIGHT_NUMBER_KEY],
            flightMap[AIRCRAFT_TYPE_KEY]
        )
        flightIdentifierAttrs.setAircraftSubType(flightMap[AIRCRAFT_SUBTYPE_KEY])
        return flightIdentifierAttrs
    }

    /**
     * Reads the lateinit state by reflection; once true it stays true, since nothing resets the
     * handle.
     */
    private fun isInitialized() = this::groundMetadata.isInitialized

}

/**
 * Top-level so callers can compare against it; only getCategoriesByRootCategory sends it.
 */
val groundServiceNotInitializedError = IFEError("101", "Ground service is not initialized")

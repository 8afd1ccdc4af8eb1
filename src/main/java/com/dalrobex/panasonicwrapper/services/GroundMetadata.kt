/*
 * Wraps the ground metadata service for four lookups: categories, media lists, child media and
 * single-item metadata. Each lookup turns the service's listener callbacks into success and error
 * lambdas. initialize must be called first, and its completion callback must run before any lookup
 * works. That callback stores the service in a lateinit field, and until then every query reports
 * mediaServiceNotInitializedError instead of calling the service. Each query checks its arguments
 * in a fixed order and builds a request. The request's listener maps a MetadataV1.Error to an
 * IFEError via serverResponseError, and executeAsync starts it.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs
import aero.panasonic.inflight.services.metadata.GroundMetadataV1
import aero.panasonic.inflight.services.metadata.MetadataV1
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory
import com.dalrobex.panasonicwrapper.Validation
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class GroundMetadata {
    /**
     * Assigned only inside onInitServiceComplete. The isInitialized check before every read keeps
     * an early query from throwing UninitializedPropertyAccessException.
     */
    private lateinit var groundMetadata: GroundMetadataV1

    fun initialize(context: Context?, inFlight: InFlight) {
        GroundMetadataV1.initService(context, object : IInFlightCallback {
            // On failure the field stays unset, so later queries keep failing with the
            // not-initialized error. Only this log line records the cause.
            override fun onInitServiceFailed(error: String?, message: InFlight.Error?) {
                Timber.e("MediaPlayerService Failed$error")
            }

            override fun onInitServiceComplete(any: Any?, serviceName: String?) {
                groundMetadata = any as GroundMetadataV1
                // The flight attributes are applied once, right after the service is stored. Every
                // later request therefore runs with the same fixed attributes from
                // getDefaultFlightAttributes.
                groundMetadata.setFlightIdentifierAttributes(getDefaultFlightAttributes())
            }
        }, inFlight)
    }

    fun getCategoriesByRootCategory(
            rootCategory: String,
            seatClass: String,
            onSuccess: (JSONArray) -> Unit,
            onError: (IFEError) -> Unit) {

        // The checks run in this order: initialization, seat class, root category. Only the first
        // failure is reported, and the service is not called. For example, an invalid seat class
        // together with an invalid root category yields only incorrectSeatClass.
        if (!isInitialized()) {
            onError.invoke(ErrorFactory.mediaServiceNotInitializedError)
            return
        }

        if (!Validation.isValidSeatClass(seatClass)) {
            onError.invoke(ErrorFactory.incorrectSeatClass)
            return
        }

        if (!Validation.isValidCategoryRoot(rootCategory)) {
            onError.invoke(ErrorFactory.incorrectRootCategory)
            return
        }

        // The service takes seatClass before rootCategory, the reverse of this method's
        // parameters. The built request is nullable. If it is null, executeAsync is skipped and
        // neither onSuccess nor onError is called.
        groundMetadata.getCategoriesWithRootCategory(seatClass, rootCategory,
                object : MetadataV1.CategoryResponseListener {
                    override fun onCategoryReceived(categories: JSONArray) {
                        onSuccess.invoke(categories)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError.invoke(ErrorFactory.serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                })?.executeAsync()
    }

    fun getMediaListByCategory(
            categoryId: String,
            seatClass: String,
            onSuccess: (JSONArray) -> Unit,
            onError: (IFEError) -> Unit) {

        if (!isInitialized()) {
            onError.invoke(ErrorFactory.mediaServiceNotInitializedError)
            return
        }

        if (!Validation.isValidSeatClass(seatClass)) {
            onError.invoke(ErrorFactory.incorrectSeatClass)
            return
        }

        // categoryId is passed through without validation. Only initialization and the seat class
        // are checked.
        groundMetadata.getCategoryMediaByCategoryId(categoryId, seatClass,
                object : MetadataV1.CategoryMediaResponseListener {
                    override fun onCategoryMediaReceived(mediaArray: JSONArray) {
                        onSuccess.invoke(mediaArray)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError.invoke(ErrorFactory.serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                })?.executeAsync()
    }

    fun getChildMediaByParentUri(
            mediaUri: String,
            seatClass: String,
            onSuccess: (JSONArray) -> Unit,
            onError: (IFEError) -> Unit) {

        if (!isInitialized()) {
            onError.invoke(ErrorFactory.mediaServiceNotInitializedError)
            return
        }

        if (!Validation.isValidSeatClass(seatClass)) {
            onError.invoke(ErrorFactory.incorrectSeatClass)
            return
        }

        // This service call takes no seat class, so the validated seatClass is written onto the
        // request's filter after the request is built. If filter is null, the request runs without
        // it.
        groundMetadata.getChildMediaByAggregateMediaUri(mediaUri,
                object : MetadataV1.MediaAggregateResponseListener {
                    override fun onMediaAggregateReceived(mediaAggregateArray: JSONArray) {
                        onSuccess.invoke(mediaAggregateArray)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError.invoke(ErrorFactory.serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                })?.apply {
                    filter?.seatClass = seatClass
                }?.executeAsync()
    }

    fun getMediaMetadataByMediaUri(
            mediaUri: String,
            onSuccess: (JSONObject) -> Unit,
            onError: (IFEError) -> Unit) {

        // No seat class applies to this lookup, so initialization is the only precondition
        // checked.
        if (!isInitialized()) {
            onError.invoke(ErrorFactory.mediaServiceNotInitializedError)
            return
        }

        groundMetadata.getMediaMetadataByMediaUri(mediaUri, object : MetadataV1.MediaMetadataResponseListener {
            override fun onMediaMetadataReceived(mediaMetadata: JSONObject) {
                onSuccess.invoke(mediaMetadata)
            }

            override fun onMetadataError(error: MetadataV1.Error?) {
                onError.invoke(ErrorFactory.serverResponseError(MetadataV1.Error.getErrorMessage(error)))
            }

        })?.executeAsync()
    }

    private fun getDefaultFlightAttributes(): FlightIdentifierAttrs {
        // The attributes are built from fixed literal strings, so every call returns equal values
        // whatever flight is actually in progress.
        val flightAttributes = FlightIdentifierAttrs(
                "20180320",
                "origin",
                "dest",
                "tailNumber",
                "flightNumber",
                "aircraftType"
        )
        flightAttributes.setAircraftSubType("aircraftSubType")
        return flightAttributes
    }

    private fun isInitialized() = ::groundMetadata.isInitialized
}

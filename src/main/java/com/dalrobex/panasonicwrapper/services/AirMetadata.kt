/*
 * Wraps the in-flight metadata service so callers get results and failures through plain success
 * and error lambdas. initialize must finish first: its completion callback stores the service, and
 * each query method reports a not-initialized error until then. Query methods validate their
 * arguments synchronously. They then build a request on the stored service and run it
 * asynchronously. The request's listener forwards the returned JSON to onSuccess, or turns the
 * service's error message into a server-response error for onError.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.MetadataV1
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory
import com.dalrobex.panasonicwrapper.Validation
import org.json.JSONArray
import org.json.JSONObject

class AirMetadata {
    /**
     * This is set only in onInitServiceComplete. It is lateinit so isInitialized can test it
     * without a nullable type, and reading it before it is set would throw.
     */
    private lateinit var metadata: MetadataV1

    /**
     * The outcome arrives later through the service callback, not when this returns. Any query
     * made before onSuccess fires gets the not-initialized error.
     */
    fun initialize(
        context: Context?,
        inFlight: InFlight,
        onSuccess: () -> Unit,
        onError: (IFEError) -> Unit
    ) {

        MetadataV1.initService(context, object : IInFlightCallback {
            override fun onInitServiceFailed(servicename: String?, error: InFlight.Error?) {
                val errorMessage = InFlight.Error.getErrorMessage(error)
                onError(
                    ErrorFactory.serviceCouldNotStartError(
                        errorMessage = errorMessage
                    )
                )
            }

            override fun onInitServiceComplete(service: Any?, serviceName: String?) {
                // The cast throws if the service delivers null or another type. The field is
                // assigned before onSuccess so a caller can query straight away from that
                // callback.
                metadata = service as MetadataV1
                onSuccess()
            }

        }, inFlight)
    }

    fun getCategoriesByRootCategory(
        rootCategory: String,
        seatClass: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        // Checks run in the order initialization, seat class, root category, and only the first
        // failure is reported. For example, an uninitialized wrapper given a bad seat class
        // reports not-initialized.
        if (!isInitialized()) {
            onError(ErrorFactory.mediaServiceNotInitializedError)
            return
        }
        if (!Validation.isValidSeatClass(seatClass)) {
            onError(ErrorFactory.incorrectSeatClass)
            return
        }
        if (!Validation.isValidCategoryRoot(rootCategory)) {
            onError(ErrorFactory.incorrectRootCategory)
            return
        }
        // The service takes seat class before root category, the reverse of this method's
        // parameters. Because of the safe call, if no request is returned, nothing runs and
        // neither callback is invoked.
        metadata.getCategoriesWithRootCategory(
            seatClass,
            rootCategory,
            object : MetadataV1.CategoryResponseListener {
                override fun onCategoryReceived(categories: JSONArray) {
                    onSuccess(categories)
                }

                override fun onMetadataError(error: MetadataV1.Error?) {
                    val errorMessage = MetadataV1.Error.getErrorMessage(error)
                    onError(ErrorFactory.serverResponseError(errorMessage))
                }

            }
        )?.executeAsync()
    }

    fun getMediaListByCategory(
        categoryId: String,
        seatClass: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        if (!isInitialized()) {
            onError(ErrorFactory.mediaServiceNotInitializedError)
            return
        }
        if (!Validation.isValidSeatClass(seatClass)) {
            onError(ErrorFactory.incorrectSeatClass)
            return
        }
        // categoryId is not checked here, so an unknown ID is left for the service to reject
        // through onMetadataError.
        metadata.getCategoryMediaByCategoryId(
            categoryId,
            seatClass,
            object : MetadataV1.CategoryMediaResponseListener {
                override fun onCategoryMediaReceived(media: JSONArray) {
                    onSuccess(media)
                }

                override fun onMetadataError(error: MetadataV1.Error?) {
                    val errorMessage = MetadataV1.Error.getErrorMessage(error)
                    onError(ErrorFactory.serverResponseError(errorMessage))
                }
            }
        )?.executeAsync()

    }

    fun getChildMediaByParentUri(
        mediaUri: String,
        seatClass: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        if (!isInitialized()) {
            onError(ErrorFactory.mediaServiceNotInitializedError)
            return
        }
        if (!Validation.isValidSeatClass(seatClass)) {
            onError(ErrorFactory.incorrectSeatClass)
            return
        }

        // This request takes no seat class argument, so the seat class is set on the request's
        // filter before execution. If the filter is null, the request still runs without it.
        val mediaAggregateRequest = metadata.getChildMediaByAggregateMediaUri(
            mediaUri,
            object : MetadataV1.MediaAggregateResponseListener {
                override fun onMediaAggregateReceived(media: JSONArray) {
                    onSuccess(media)
                }

                override fun onMetadataError(error: MetadataV1.Error?) {
                    val errorMessage = MetadataV1.Error.getErrorMessage(error)
                    onError(ErrorFactory.serverResponseError(errorMessage))

                }

            }
        )
        mediaAggregateRequest?.filter?.seatClass = seatClass
        mediaAggregateRequest?.executeAsync()
    }

    /**
     * There is no seat class here, so initialization is the only check before the request.
     */
    fun getMediaMetadataByMediaUri(
        mediaUri: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        if (!isInitialized()) {
            onError(ErrorFactory.mediaServiceNotInitializedError)
            return
        }
        metadata.getMediaMetadataByMediaUri(mediaUri, object : MetadataV1.MediaMetadataResponseListener {
            override fun onMediaMetadataReceived(media: JSONObject) {
                onSuccess(media)
            }

            override fun onMetadataError(error: MetadataV1.Error?) {
                val errorMessage = MetadataV1.Error.getErrorMessage(error)
                onError(ErrorFactory.serverResponseError(errorMessage))
            }

        })?.executeAsync()
    }

    private fun isInitialized(): Boolean {
        return ::metadata.isInitialized
    }
}

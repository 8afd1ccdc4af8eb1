/*
 * Wraps an asynchronous in-flight metadata service behind callback methods that fetch categories,
 * category media, child media, media metadata and text search results as JSON. initialize has to
 * finish successfully first, because it is what stores the service object. Each query checks that
 * the service is stored and usually that the seat class is valid, and reports any failure through
 * onError without building a request. Otherwise the query builds a request whose listener passes
 * the JSON payload to onSuccess or wraps the service's error message with serverResponseError, and
 * then starts the request with executeAsync.
 */
package com.dalrobex.ice.utils.panasonic.service

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.MediaType
import aero.panasonic.inflight.services.metadata.MetadataV1
import aero.panasonic.inflight.services.metadata.RequestCategory
import aero.panasonic.inflight.services.metadata.RequestMediaMetadata
import aero.panasonic.inflight.services.metadata.RequestMediaMetadataList

import android.content.Context

import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.Validation
import com.dalrobex.ice.utils.panasonic.utils.incorrectRootCategory
import com.dalrobex.ice.utils.panasonic.utils.incorrectSeatClass
import com.dalrobex.ice.utils.panasonic.utils.mediaServiceNotInitializedError
import com.dalrobex.ice.utils.panasonic.utils.serverResponseError
import com.dalrobex.ice.utils.panasonic.utils.serviceCouldNotStartError

import org.json.JSONArray
import org.json.JSONObject

class AirMetadata {
    /**
     * Set only in onInitServiceComplete. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why every query first calls isInitialized.
     */
    private lateinit var metadata: MetadataV1

    /**
     * Returns at once, and the result arrives later through the callback. Queries made before
     * onSuccess fires are rejected with mediaServiceNotInitializedError. A later successful call
     * replaces the stored service.
     */
    fun initialize(
        context: Context?,
        inFlight: InFlight,
        onSuccess: () -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        MetadataV1.initService(
            context,
            object : IInFlightCallback {
                override fun onInitServiceComplete(
                    inFlightService: Any?,
                    tag: String?,
                ) {
                    // The field is assigned before onSuccess runs, so a caller can start querying
                    // from inside its onSuccess callback.
                    metadata = inFlightService as MetadataV1
                    onSuccess()
                }

                override fun onInitServiceFailed(
                    tag: String?,
                    error: InFlight.Error?,
                ) {
                    // The field stays unset here, so every later query keeps reporting
                    // mediaServiceNotInitializedError until a new initialize succeeds.
                    onError(serviceCouldNotStartError(InFlight.Error.getErrorMessage(error)))
                }
            },
            inFlight,
        )
    }

    /**
     * The checks run in a fixed order: initialization, then seat class, then root category. Only
     * the first failure is reported. For example, an uninitialized service with a bad seat class
     * yields just mediaServiceNotInitializedError. Returns the started request, or null when a
     * check fails.
     */
    fun getCategoriesByRootCategory(
        rootCategory: String,
        seatClass: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (Throwable) -> Unit,
    ): RequestCategory? {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        } else if (!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
            return null
        } else if (!Validation.isValidCategoryRoot(rootCategory)) {
            onError(incorrectRootCategory)
            return null
        } else {
            // The service takes seatClass before rootCategory, the reverse of this method's
            // parameter order.
            return metadata.getCategoriesWithRootCategory(
                seatClass,
                rootCategory,
                object : MetadataV1.CategoryResponseListener {
                    override fun onCategoryReceived(categories: JSONArray) {
                        onSuccess(categories)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                // Because of the safe call, a null request from the service means nothing runs,
                // null is returned and neither callback fires.
                executeAsync()
            }
        }
    }

    /**
     * Works like getCategoriesByRootCategory without the root-category check. The listener's
     * JSONArray is nullable here, so onSuccess may receive null.
     */
    fun getCategories(
        seatClass: String,
        onSuccess: (JSONArray?) -> Unit,
        onError: (IFEError) -> Unit,
    ): RequestCategory? {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        } else if (!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
            return null
        } else {
            return metadata.getCategories(
                seatClass,
                object : MetadataV1.CategoryResponseListener {
                    override fun onCategoryReceived(categories: JSONArray?) {
                        onSuccess(categories)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                executeAsync()
            }
        }
    }

    /**
     * categoryId is passed on without validation. The request is not returned, so the caller has
     * no handle on it.
     */
    fun getMediaListByCategory(
        categoryId: String,
        seatClass: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
        } else if (!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
        } else {
            metadata.getCategoryMediaByCategoryId(
                categoryId,
                seatClass,
                object : MetadataV1.CategoryMediaResponseListener {
                    override fun onCategoryMediaReceived(categories: JSONArray) {
                        onSuccess(categories)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                executeAsync()
            }
        }
    }

    fun getChildMediaByParentUri(
        mediaUri: String,
        seatClass: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
        } else if (!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
        } else {
            // Unlike the other seat-aware queries, this call takes no seat class, so the seat
            // class is applied through the request's filter.
            metadata.getChildMediaByAggregateMediaUri(
                mediaUri,
                object : MetadataV1.MediaAggregateResponseListener {
                    override fun onMediaAggregateReceived(media: JSONArray) {
                        onSuccess(media)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                // Set before executeAsync so the request runs with it. If filter is null, the
                // request still runs with no seat class applied.
                filter?.setSeatClass(seatClass)
                executeAsync()
            }
        }
    }

    /**
     * Takes no seat class, so only initialization is checked before the request is built.
     */
    fun getMediaMetadataByMediaUri(
        mediaUri: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (IFEError) -> Unit,
    ): RequestMediaMetadata? {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        } else {
            return metadata.getMediaMetadataByMediaUri(
                mediaUri,
                object : MetadataV1.MediaMetadataResponseListener {
                    override fun onMediaMetadataReceived(metadata: JSONObject) {
                        onSuccess(metadata)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                executeAsync()
            }
        }
    }

    /**
     * onError is typed Throwable here, although the errors passed to it come from the same helpers
     * the other methods use.
     */
    fun getMediaMetadataByMediaUris(
        mediaUris: List<String>,
        onSuccess: (JSONObject) -> Unit,
        onError: (Throwable) -> Unit,
    ): RequestMediaMetadataList? {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
            return null
        } else {
            // toList hands the service a new list, so later changes to the caller's list do not
            // reach the request.
            return metadata.getMediaMetadataByMediaUris(
                mediaUris.toList(),
                object : MetadataV1.MediaMetadataListResponseListener {
                    override fun onMediaMetadataListReceived(metadata: JSONObject) {
                        onSuccess(metadata)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                executeAsync()
            }
        }
    }

    /**
     * A null mediaType skips the enum lookup and passes null to the search.
     */
    fun searchMediaMetadataByText(
        searchText: String,
        seatClass: String,
        mediaType: String?,
        lang: String,
        exactMatch: Boolean,
        onSuccess: (JSONObject) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        if (!isInitialized()) {
            onError(mediaServiceNotInitializedError)
        } else if (!Validation.isValidSeatClass(seatClass)) {
            onError(incorrectSeatClass)
        } else {
            // A name matching no MediaType constant is reported through onError.
            val mediaTypeValue = try {
                // valueOf matches constant names exactly and is case-sensitive, so a differently
                // cased spelling of a valid name still fails.
                mediaType?.let { MediaType.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                onError(serverResponseError("Invalid media type"))
                // Leaves the whole method, so no search is built or started. The bad type is
                // reported as a server response error even though nothing was sent.
                return
            }
            metadata.searchMediaByText(
                searchText,
                seatClass,
                mediaTypeValue,
                lang,
                exactMatch,
                object : MetadataV1.MediaSearchResponseListener {
                    override fun onMediaSearchResponseReceived(metadata: JSONObject) {
                        onSuccess(metadata)
                    }

                    override fun onMetadataError(error: MetadataV1.Error?) {
                        onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
                    }
                },
            )?.apply {
                executeAsync()
            }
        }
    }

    /**
     * The property reference checks the lateinit field directly. It is true only after
     * onInitServiceComplete has assigned it.
     */
    private fun isInitialized() = this::metadata.isInitialized
}

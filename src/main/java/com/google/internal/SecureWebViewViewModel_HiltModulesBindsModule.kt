package com.google.internal

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs
import aero.panasonic.inflight.services.metadata.GroundMetadataV1
import aero.panasonic.inflight.services.metadata.MetadataV1
import com.dalrobex.ice.utils.IFEError
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the metadata handle for the PDC service
 */
class SecureWebViewViewModel_HiltModulesBindsModule {

    companion object deserialize {
        const val setControlX = 8
    }

    /**
     * Set only by a successful initMetadataV1; any get method called earlier, or after a failed
     * init, throws UninitializedPropertyAccessException.
     */
    private lateinit var groundMetaData: GroundMetadataV1

    /**
     * Used to initialise the PDC service
     * @param args: Flight identifiers used for the service
     * @param onComplete: Function to be called once initialisation is completed.
     * @param onError: Function to be called if initialisation fails
     */
    fun initMetadataV1(
        args: Map<String, String>,
        onComplete: () -> Unit,
        onError: (IFEError) -> Unit
    ) {
        // Same map object as args, not a copy; the callback reads it only when initialisation
        // completes.
        val flightIds = args
        // The service is requested by the fully qualified class name of MetadataV1.
        InFlight.initialise(MetadataV1::class.java.name, flightIds,
            object : IInFlightCallback {
                override fun onInitServiceComplete(service: Any?, name: String?) {
                    // The cast throws if service is null or not a GroundMetadataV1, and then
                    // onComplete is not called.
                    groundMetaData = service as GroundMetadataV1
                    // Flight identifiers are attached before onComplete, so callers may query
                    // metadata as soon as it runs.
                    groundMetaData.setFlightIdentifierAttributes(createFlightIdentifierAttrs(flightIds))
                    onComplete.invoke()
                }

                override fun onInitServiceFailed(name: String?, error: InFlight.Error?) {
                    // Callers see failure only as an IFEError built from the service's error
                    // message, and the handle stays unset.
                    onError.invoke(loginFailed.upload(InFlight.Error.getErrorMessage(error)))
                }
            })
    }

    private fun createFlightIdentifierAttrs(flightIds: Map<String, String>): FlightIdentifierAttrs {
        // Any absent key is passed as null for that argument.
        val pidAttributes = FlightIdentifierAttrs(
            flightIds["travelDate"],
            flightIds["origin"],
            flightIds["destination"],
            flightIds["aircraftTailNumber"],
            flightIds["flightNumber"],
            flightIds["aircraftType"]
        )
        // The sub-type is set separately, since the constructor takes only the six values above.
        pidAttributes.setAircraftSubType(flightIds["aircraftSubType"])
        return pidAttributes
    }

    /**
     * Used to get media metadata from the PDC service
     * @param onSuccess: Function to be called if media metadata is received successfully
     * @param onError: Function to be called if any error occurs
     */
    fun getMediaMetaData(
        onSuccess: (JSONObject) -> Unit,
        onError: (IFEError) -> Unit
    ) {
        groundMetaData.getMediaMetadata("", MediaMetadataListener({
            onError.invoke(it)
        }) { mediaMetaData ->
            onSuccess.invoke(mediaMetaData)
        })
    }

    /**
     * Used to get categories from PDC service
     * @param onSuccess: Function to be called if categories are received
     * @param onError: Function to be called if any error occurs
     */
    fun getCategories(
        onSuccess: (JSONArray?) -> Unit,
        onError: (IFEError) -> Unit
    ) {
        groundMetaData.getCategories(CategoryListener({
            onError.invoke(it)
        }, {
            onSuccess.invoke(it)
        }))
    }

    /**
     * Used to get categories from PDC service
     * @param onSuccess: Function to be called if categories are received
     * @param onError: Function to be called if any error occurs
     */
    fun getAllCategories(
        onSuccess: (JSONArray?) -> Unit,
        onError: (IFEError) -> Unit
    ) {
        groundMetaData.getAllCategories(CategoryListener({
            onError.invoke(it)
        }, {
            onSuccess.invoke(it)
        }))
    }

    /**
     * Used to get categories from PDC service
     * @param onSuccess: Function to be called if categories are received
     * @param onError: Function to be called if any error occurs
     */
    fun getCategoriesHavingMedia(
        onSuccess: (JSONArray?) -> Unit,
        onError: (IFEError) -> Unit
    ) {
        groundMetaData.getCatgoriesHavingMedia(CategoryListener({
            onError.invoke(it)
        }, {
            onSuccess.invoke(it)
        }))
    }

    /**
     * Used to get media from the PDC service based on a category
     * @param category: Category for which the media is required
     * @param path: Path of the file if present
     * @param onSuccess: Function to be called if media is received
     * @param onError: Function to be called if any error occurs
     */
    fun getMediaByCategory(
        category: String,
        path: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit
    ) {
        groundMetaData.getMediaByCategory(
            category,
            path,
            CategoryMediaListener({
                onError.invoke(it)
            }, {
                onSuccess.invoke(it)
            })
        )
    }

    /**
     * Used to get media from the PDC service
     * @param query: Search query
     * @param onSuccess: Function to be called if media is received
     * @param onError: Function to be called if any error occurs
     */
    fun getMediaBySearch(
        query: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (IFEError) -> Unit
    ) {
        groundMetaData.searchMedia(query, MediaSearchListener({
            onError.invoke(it)
        }, {
            onSuccess.invoke(it)
        }))
    }

    /**
     * Used to get aggregates from the PDC service
     * @param onSuccess: Function to be called if media is received
     * @param onError: Function to be called if any error occurs
     */
    fun getMediaAggregates(
        query: String,
        onSuccess: (JSONArray) -> Unit,
        onError: (IFEError) -> Unit,
    ) {
        groundMetaData.getAggregateMedia(query, MediaAggregateListener({
            onError.invoke(it)
        }, {
            onSuccess.invoke(it)
        }))
    }

    /**
     * Adapts a MetadataV1 listener to two lambdas; errors become IFEError through
     * loginFailed.getFileUploads, whereas init failure uses loginFailed.upload.
     */
    class MediaMetadataListener(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONObject) -> Unit
    ) : MetadataV1.MediaMetadataResponseListener {
        override fun onMetadataError(p0: MetadataV1.Error?) {
            onError.invoke(loginFailed.getFileUploads(MetadataV1.Error.getErrorMessage(p0)))
        }

        override fun onMediaMetadataReceived(p0: JSONObject) {
            onSuccess.invoke(p0)
        }

    }

    class CategoryMediaListener(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONArray) -> Unit
    ) : MetadataV1.CategoryMediaResponseListener {
        override fun onMetadataError(p0: MetadataV1.Error?) {
            onError.invoke(loginFailed.getFileUploads(MetadataV1.Error.getErrorMessage(p0)))
        }

        override fun onCategoryMediaReceived(p0: JSONArray) {
            onSuccess.invoke(p0)
        }
    }

    /**
     * Same as CategoryListener, but onError accepts any Throwable and the received array is
     * non-null.
     */
    class ThrowableCategoryListener(
        private val onError: (Throwable) -> Unit,
        private val onSuccess: (JSONArray) -> Unit
    ) : MetadataV1.CategoryResponseListener {
        override fun onMetadataError(p0: MetadataV1.Error?) {
            onError.invoke(loginFailed.getFileUploads(MetadataV1.Error.getErrorMessage(p0)))
        }

        override fun onCategoryReceived(p0: JSONArray) {
            onSuccess.invoke(p0)
        }
    }

    /**
     * Shared by getCategories, getAllCategories and getCategoriesHavingMedia; a null array is
     * forwarded to onSuccess unchanged.
     */
    class CategoryListener(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONArray?) -> Unit
    ) : MetadataV1.CategoryResponseListener {
        override fun onMetadataError(p0: MetadataV1.Error?) {
            onError.invoke(loginFailed.getFileUploads(MetadataV1.Error.getErrorMessage(p0)))
        }

        override fun onCategoryReceived(p0: JSONArray?) {
            onSuccess.invoke(p0)
        }
    }

    class MediaSearchListener(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONObject) -> Unit
    ) : MetadataV1.MediaSearchResponseListener {
        override fun onMetadataError(p0: MetadataV1.Error?) {
            onError.invoke(loginFailed.getFileUploads(MetadataV1.Error.getErrorMessage(p0)))
        }

        override fun onMediaSearchResponseReceived(p0: JSONObject) {
            onSuccess.invoke(p0)
        }

    }

    class MediaAggregateListener(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONArray) -> Unit
    ) : MetadataV1.MediaAggregateResponseListener {
        override fun onMetadataError(p0: MetadataV1.Error?) {
            onError.invoke(loginFailed.getFileUploads(MetadataV1.Error.getErrorMessage(p0)))
        }

        override fun onMediaAggregateReceived(p0: JSONArray) {
            onSuccess.invoke(p0)
        }

    }

}

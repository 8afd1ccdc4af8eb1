/*
 * Adapts in-flight service callbacks into Kotlin lambdas and holds the metadata service that the
 * other listeners depend on. An init callback (serialize) stores the started service into a
 * SecureWebViewViewModel_HiltModulesKeyModule through the companion function, then signals
 * onComplete. Five listener classes forward each metadata reply unchanged to onSuccess. Each
 * listener's onMetadataError turns the error message into a serverResponseError for onError.
 * Callers must wait for onComplete before using metadata, since it stays null until then.
 */
package com.google.internal

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.metadata.MetadataV1
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.serverResponseError
import com.dalrobex.ice.utils.panasonic.utils.serviceCouldNotStartError
import org.json.JSONArray
import org.json.JSONObject

class SecureWebViewViewModel_HiltModulesKeyModule {

    companion object {

        /**
         * Keeps the metadata service handed over to [instance].
         */
        @JvmStatic
        fun Aircraftserializer(instance: SecureWebViewViewModel_HiltModulesKeyModule, metadata: MetadataV1) {
            instance.metadata = metadata
        }
    }

    /**
     * Starts as null and is written only by the companion function, so it is unset until
     * initialization reports success.
     */
    private var metadata: MetadataV1? = null

    /**
     * Init callback: a failed start becomes serviceCouldNotStartError, and a successful one stores
     * the service before notifying.
     */
    class serialize internal constructor(
        private val onError: (IFEError) -> Unit,
        private val instance: SecureWebViewViewModel_HiltModulesKeyModule,
        private val onComplete: () -> Unit
    ) : IInFlightCallback {

        override fun onInitServiceFailed(serviceName: String?, error: InFlight.Error?) {
            onError(serviceCouldNotStartError(InFlight.Error.getErrorMessage(error)))
        }

        override fun onInitServiceComplete(service: Any?, serviceName: String?) {
            // The cast requires the started service to be a non-null MetadataV1, and storing it
            // first means onComplete already sees metadata set.
            SecureWebViewViewModel_HiltModulesKeyModule.Aircraftserializer(instance, service as MetadataV1)
            onComplete()
        }
    }


    /**
     * Category listener whose result is nullable, so onSuccess may receive null.
     */
    class Aircraft internal constructor(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONArray?) -> Unit
    ) : MetadataV1.CategoryResponseListener {
        override fun onCategoryReceived(result: JSONArray?) {
            onSuccess(result)
        }

        override fun onMetadataError(error: MetadataV1.Error?) {
            onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
        }
    }

    /**
     * Category listener like Aircraft, but with a non-null result and an error callback typed as
     * Throwable.
     */
    class deserialize internal constructor(
        private val onError: (Throwable) -> Unit,
        private val onSuccess: (JSONArray) -> Unit
    ) : MetadataV1.CategoryResponseListener {
        override fun onCategoryReceived(result: JSONArray) {
            onSuccess(result)
        }

        override fun onMetadataError(error: MetadataV1.Error?) {
            onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
        }
    }


    /**
     * Receives the media list of a category as a JSONArray.
     */
    class getDescriptor internal constructor(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONArray) -> Unit
    ) : MetadataV1.CategoryMediaResponseListener {
        override fun onMetadataError(error: MetadataV1.Error?) {
            onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
        }

        override fun onCategoryMediaReceived(result: JSONArray) {
            onSuccess(result)
        }
    }

    /**
     * Receives aggregated media results as a JSONArray.
     */
    class Aircraftserializer internal constructor(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONArray) -> Unit
    ) : MetadataV1.MediaAggregateResponseListener {
        override fun onMediaAggregateReceived(result: JSONArray) {
            onSuccess(result)
        }

        override fun onMetadataError(error: MetadataV1.Error?) {
            onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
        }
    }

    /**
     * Receives one media item's metadata as a JSONObject.
     */
    class childSerializers internal constructor(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONObject) -> Unit
    ) : MetadataV1.MediaMetadataResponseListener {
        override fun onMediaMetadataReceived(result: JSONObject) {
            onSuccess(result)
        }

        override fun onMetadataError(error: MetadataV1.Error?) {

            onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
        }

    }

    /**
     * Receives a media search response as a JSONObject.
     */
    class AircraftCompanion internal constructor(
        private val onError: (IFEError) -> Unit,
        private val onSuccess: (JSONObject) -> Unit
    ) : MetadataV1.MediaSearchResponseListener {
        override fun onMediaSearchResponseReceived(result: JSONObject) {
            onSuccess(result)
        }

        override fun onMetadataError(error: MetadataV1.Error?) {
            onError(serverResponseError(MetadataV1.Error.getErrorMessage(error)))
        }
    }
}

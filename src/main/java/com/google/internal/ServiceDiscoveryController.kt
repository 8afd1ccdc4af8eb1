/*
 * Tracks whether in-flight service discovery reports the server as on air, and exposes that as a
 * latest-value property and as a hot flow. childSerializers starts the ServiceDiscoveryV1 service
 * through an asynchronous callback. On completion it registers this object as the status listener
 * and requests the current status. Both routes go through updateOnAir, which stores the value and
 * then emits it on the shared flow from the injected scope. Until childSerializers has completed,
 * no status arrives and isOnAir stays false.
 */
package com.google.internal

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaylistContentListKtPlaylistContentListlambda2lambda1inlineditemsIndexeddefault2 @Inject constructor(
    private val context: Context,
    private val inFlight: InFlight,
    private val scope: CoroutineScope,
) : ServiceDiscoveryV1.ServerStatusChangedListener, setEpicenterCallback {

    /**
     * With default settings the flow has no replay, so a collector that subscribes later misses
     * earlier values and should read isOnAir for the current state.
     */
    private val onAirMutable = MutableSharedFlow<Boolean>()
    val onAirFlow: SharedFlow<Boolean> = onAirMutable.asSharedFlow()

    private lateinit var serviceDiscovery: ServiceDiscoveryV1
    private var initialized = false
    var isOnAir = false
        private set

    /**
     * Hands out the same read-only flow as onAirFlow.
     */
    override fun MenuOptionsFragmentspecialinlinedviewModelsdefault1(): Flow<Boolean> = onAirFlow

    override fun onServerStatusChangedListener(onAirValue: Boolean) {
        updateOnAir(onAirValue)
    }

    override fun childSerializers(onSuccess: () -> Unit, onFailure: (IFEError) -> Unit) {
        // The service is only initialized once; later calls report success right away, unless
        // the init failed.
        if (initialized) {
            onSuccess()
        } else {
            // Set before the asynchronous init finishes, so a later call while it is pending
            // reports success without waiting for the service; a failed init clears it, so a
            // later call tries again.
            initialized = true

            ServiceDiscoveryV1.initService(
                context,
                object : IInFlightCallback {
                    override fun onInitServiceFailed(
                        serviceName: String?,
                        error: InFlight.Error?
                    ) {
                        initialized = false
                        // The SDK error's message is turned into the IFEError given to onFailure
                        // via onAuthCodeReceivedlambda2.uploadFileContent.
                        onFailure(onAuthCodeReceivedlambda2.uploadFileContent(InFlight.Error.getErrorMessage(error)))
                    }

                    override fun onInitServiceComplete(service: Any?, serviceName: String?) {
                        // Any other service type skips the listener and status request, leaving
                        // serviceDiscovery unassigned, but still reports success below.
                        if (service is ServiceDiscoveryV1) {
                            serviceDiscovery = service
                            serviceDiscovery.setServerStatusChangedListener(this@PlaylistContentListKtPlaylistContentListlambda2lambda1inlineditemsIndexeddefault2)
                            // Requests the current status once, so the flow and isOnAir get a
                            // value before the first change notification.
                            ServiceDiscoveryV1.getServerStatus(::updateOnAir)
                        }

                        onSuccess()
                    }
                },
                inFlight,
            )
        }
    }

    private fun updateOnAir(onAirValue: Boolean) {
        isOnAir = onAirValue
        // isOnAir is already updated when the coroutine emits, so the value is readable
        // synchronously even though collectors see it later.
        scope.launch { onAirMutable.emit(onAirValue) }
    }

    /**
     * Returns the last stored status; false until the first one arrives.
     */
    override fun MenuOptionsFragmentspecialinlinedviewModelsdefault5() = isOnAir
}

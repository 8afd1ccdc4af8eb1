/*
 * Tracks whether the on-air server is reachable and publishes each change. initialize starts
 * ServiceDiscoveryV1 asynchronously. On completion it registers this object as the server-status
 * listener and asks for the current status. Both paths go through updateOnAirWifiStatus, which
 * stores the flag and emits it on reachabilityFlow. isOnAirServerReachable and
 * isOnAirWifiConnected only read the stored flag, which is false until the first status arrives.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1
import android.content.Context
import com.dalrobex.ice.datasource.ReachabilityDataSource
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class ReachabilityService @Inject constructor(@ApplicationContext private val context: Context,
                                              private val inFlight: InFlight,
                                              private val externalScope: CoroutineScope) :  ServiceDiscoveryV1.ServerStatusChangedListener, ReachabilityDataSource {

    private var onAirWifiConnected = false
    internal lateinit var serviceDiscoveryV1: ServiceDiscoveryV1
    private var isInitialized = false

    /**
     * No replay, so a late collector misses earlier values and should read isOnAirWifiConnected
     * for the current state.
     */
    private val _reachabilityFlow = MutableSharedFlow<Boolean>()
    override val reachabilityFlow: SharedFlow<Boolean> =  _reachabilityFlow.asSharedFlow()

    override fun onServerStatusChangedListener(isOnAir: Boolean) {
        updateOnAirWifiStatus(isOnAir)
    }

    override fun initialize(onSuccess: () -> Unit, onError:(IFEError) -> Unit){
        // The flag is set before the async init finishes, so later calls succeed at once even
        // while init is pending; a failed init clears it, so a later call tries again.
        if(isInitialized) {
            onSuccess()
            return
        }

        isInitialized = true
        ServiceDiscoveryV1.initService(context,object : IInFlightCallback {
            override fun onInitServiceFailed(serviceName: String?, error: InFlight.Error?) {
                isInitialized = false
                val errMsg = InFlight.Error.getErrorMessage(error)
                onError(ErrorFactory.serviceCouldNotStartError(errMsg))
            }

            override fun onInitServiceComplete(serviceObject: Any?, serviceName: String?) {
                // If the service object has another type, onSuccess is still called, but no
                // listener is attached and the flag keeps its last value.
                if (serviceObject is ServiceDiscoveryV1) {
                    serviceDiscoveryV1 = serviceObject
                    serviceDiscoveryV1.setServerStatusChangedListener(this@ReachabilityService)
                    // Fetches the status once, because the listener only reports later changes;
                    // both feed the same update path.
                    ServiceDiscoveryV1.getServerStatus { status -> updateOnAirWifiStatus(status) }
                }
                onSuccess()
            }
        },inFlight)
    }

    /**
     * Answers at once with the cached flag and does not query the server.
     */
    override fun isOnAirServerReachable(isOnAirStatus: (Boolean) -> Unit) {
        isOnAirStatus(onAirWifiConnected)
    }

    internal fun updateOnAirWifiStatus(isOnAir: Boolean){
        onAirWifiConnected = isOnAir
        // Sets the flag synchronously before emitting, so direct reads see the new value even
        // before collectors receive it.
        externalScope.launch {
            _reachabilityFlow.emit(isOnAir)
        }
    }

    override fun isOnAirWifiConnected(): Boolean {
        return onAirWifiConnected
    }
}

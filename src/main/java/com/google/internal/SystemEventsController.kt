/*
 * Follows the in-flight system's PA state and republishes it as a latest-value field and a hot
 * flow. initialize stores the context and starts the SystemV1 service; once it completes, the
 * service is subscribed to PA events. A broadcast receiver decodes the PA events, stores the state
 * in paActive and emits it. registerReceiver and unregisterReceiver toggle the receiver through a
 * flag so repeated calls are harmless. StationUiModelAirline drops the PA subscription. initialize
 * must run before registerReceiver, because the receiver is registered against the lateinit
 * context.
 */
package com.google.internal

import aero.panasonic.inflight.services.IInFlightCallback
import aero.panasonic.inflight.services.InFlight
import aero.panasonic.inflight.services.InFlightIntentActions
import aero.panasonic.inflight.services.InFlightIntentExtras
import aero.panasonic.inflight.services.systemevents.SystemV1
import aero.panasonic.inflight.services.systemevents.SystemV1Events
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaylistContentListKtPlaylistContentListlambda2lambda1inlineditemsIndexeddefault1 @Inject constructor(
    private val inFlight: InFlight,
    private val scope: CoroutineScope,
) : getTargetIds {

    private val paActiveFlow = MutableSharedFlow<Boolean>()
    val eventsFlow: SharedFlow<Boolean> = paActiveFlow.asSharedFlow()

    private lateinit var context: Context
    private var systemService: SystemV1? = null
    private var registered = false
    private var paActive = false

    // Tracks the PA state reported by the system event broadcasts and republishes it on the flow.
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // A null intent or missing extra gives null, which matches no event name and is
            // ignored.
            val eventName = intent?.getStringExtra(InFlightIntentExtras.EVENT_NAME.keyName)
            if (eventName == SystemV1Events.getSystemV1EventName(SystemV1Events.PA)) {
                val data = intent?.getBundleExtra(
                    InFlightIntentExtras.EVENT_DATA.keyName
                )
                // Only state 1 counts as active: 1 gives true, 0 gives false. A missing key reads
                // as 0 and a missing bundle compares null, so both give false.
                paActive = data?.getInt(
                    InFlightIntentExtras.STATE.keyName,
                ) == 1
                // Emission runs in a coroutine, so the receiver returns without suspending while
                // paActive already holds the new value.
                scope.launch { paActiveFlow.emit(paActive) }
            }
        }
    }

    override fun providesEksBookingNavigationApi(): Flow<Boolean> = eventsFlow

    override fun initialize(context: Context) {
        this.context = context

        SystemV1.initService(
            context,
            "SystemService",
            object : IInFlightCallback {
                override fun onInitServiceFailed(
                    serviceName: String?,
                    error: InFlight.Error?,
                ) {
                    // Failure is only logged; systemService stays null, so no PA subscription
                    // exists and StationUiModelAirline does nothing.
                    retrieveFoodBeverageFlights.e(
                        "",
                        "Error initializing the ICE system service " + onAuthCodeReceivedlambda2.Section(),
                    )
                }

                override fun onInitServiceComplete(service: Any?, serviceName: String?) {
                    // Unchecked cast: a service of another type throws ClassCastException here.
                    systemService = service as SystemV1
                    systemService?.subscribe(
                        AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(SystemV1Events.PA)
                    )
                }
            },
            inFlight,
        )
    }

    override fun registerReceiver() {
        // Calling this before initialize touches the unassigned lateinit context and throws.
        if (!registered) {
            setKeyListener.DividerComponentContentCompanion(context).Nw_(
                receiver,
                IntentFilter(InFlightIntentActions.ACTION_SYSTEM_EVENT.intentAction),
            )
            registered = true
        }
    }

    override fun unregisterReceiver() {
        // Skips unregistering when nothing is registered, so repeated calls or a call before
        // registerReceiver have no effect.
        if (registered) {
            setKeyListener.DividerComponentContentCompanion(context).Ny_(receiver)
            registered = false
        }
    }

    /**
     * Has no effect while the service has not completed initialization.
     */
    override fun StationUiModelAirline() {
        systemService?.unSubscribe(
            AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(SystemV1Events.PA)
        )
    }

    /**
     * Returns the last PA state from a broadcast; false until the first one arrives.
     */
    override fun UiSegment() = paActive

    companion object {
        const val CLAIM_TYPE = 8
    }
}

/*
 * Tracks passenger announcement (PA) state from the in-flight system and republishes it as a
 * shared flow. initialize starts the SystemV1 service asynchronously and subscribes it to PA
 * events. registerReceiver attaches a local broadcast receiver for system-event intents. That
 * receiver keeps only the PA event, reads the STATE extra and emits whether it equals IS_ON.
 * context is only set in initialize, so registerReceiver or unregisterReceiver called before it
 * throws on the lateinit field. deInitialize removes the PA subscription, and isRegistered makes
 * repeated register or unregister calls do nothing.
 */
package com.dalrobex.panasonicwrapper.services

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrobex.ice.datasource.AnnouncementDataSource
import com.dalrobex.ice.utils.panasonic.utils.ErrorFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class IceSystemService @Inject constructor(private val inFlight: InFlight,private val externalScope: CoroutineScope) : AnnouncementDataSource {

    private lateinit var context: Context
    private var systemService: SystemV1? = null
    private var isRegistered = false
    override var announcementOngoing = false
    /**
     * Has no replay, so a collector only sees announcements that change after it starts
     * collecting; announcementOngoing holds the latest value for callers that read it directly.
     */
    internal val _announcementStatus = MutableSharedFlow<Boolean>()
    override val announcementStatus =  _announcementStatus.asSharedFlow()

    override fun initialize(context: Context) {
        this.context = context

        SystemV1.initService(context, "SystemService", object : IInFlightCallback {
            override fun onInitServiceFailed(
                serviceName: String?,
                error: InFlight.Error?
            ) {
                // On failure only a log entry is written; systemService stays null, so PA events
                // never arrive and deInitialize has nothing to unsubscribe.
                Timber.e("",
                    "Error initializing the ICE system service " + ErrorFactory.systemServiceNotInitializedError
                )
            }

            override fun onInitServiceComplete(
                service: Any?,
                serviceName: String?
            ) {
                systemService = service as SystemV1
                // The PA subscription only exists once the asynchronous init has succeeded, so
                // broadcasts received before that carry no PA events.
                systemService?.subscribe(listOf(SystemV1Events.PA))
            }
        }, inFlight)
    }

    override fun registerReceiver(){
        if (!isRegistered) {
            LocalBroadcastManager.getInstance(context).registerReceiver(
                passengerAnnouncements,
                IntentFilter(InFlightIntentActions.ACTION_SYSTEM_EVENT.intentAction)
            )
            isRegistered = true
        }
    }

    override fun unregisterReceiver(){
        if (isRegistered) {
            LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(passengerAnnouncements)
            isRegistered = false
        }
    }

    override fun deInitialize(){
        systemService?.unSubscribe(listOf(SystemV1Events.PA))
    }

    companion object {
        // Value of the PA state extra while an announcement is playing
        const val IS_ON = 1
    }

    private val passengerAnnouncements: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getStringExtra(InFlightIntentExtras.EVENT_NAME.keyName) == SystemV1Events.getSystemV1EventName(
                    SystemV1Events.PA
                )) {
                val data = intent?.getBundleExtra(
                    InFlightIntentExtras.EVENT_DATA.keyName)

                // A missing bundle gives null and a missing STATE key gives getInt's default 0;
                // both compare unequal to IS_ON, so unclear data counts as no announcement.
                announcementOngoing = data?.getInt(InFlightIntentExtras.STATE.keyName) == IS_ON
                // emit is a suspend call, so it is launched in the injected scope; with no active
                // collector the value is dropped.
                externalScope.launch {
                    _announcementStatus.emit(announcementOngoing)
                }

            }
        }
    }
}

/*
 * Maps ExConnect event names to ExConnectEvent values and broadcasts each mapped event's ordinal
 * and data to callbacks still in the id map. The table has three entries: global connectivity
 * status, total coverage remaining and time until coverage change. IfeEventManager hands this
 * manager's listener to the file server event manager, and events arrive through it.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class ExConnectCallbackManager extends CallbackManager<IExConnectEventCallback> {

    /**
     * The table is public, static and mutable, so every instance shares it. Keys must match
     * incoming event names exactly, character for character. An event whose name is not a key is
     * dropped before any broadcast begins.
     */
    public static Map<String, ExConnectEvent> EX_CONNECT_EVENTS = new HashMap<>();

    static {
        EX_CONNECT_EVENTS.put( "core.exconnect.global_conn_enabled_change", ExConnectEvent.GLOBAL_CONNECTIVITY_STATUS);
        EX_CONNECT_EVENTS.put( "core.exconnect.total_coverage_remaining_change", ExConnectEvent.TOTAL_COVERAGE_REMAINING);
        EX_CONNECT_EVENTS.put( "core.exconnect.time_until_coverage_change_change", ExConnectEvent.TIME_UNTIL_COVERAGE_CHANGE);
    }

    @Override
    protected void triggerEvent(Event event) {
        try {

            ExConnectEvent exConnectEvent = EX_CONNECT_EVENTS.get(event.getEventName());
            if (exConnectEvent == null) {
                return;
            }
            // Because the lookup happens first, an unmapped event never opens a broadcast. That
            // avoids an IllegalStateException in case another broadcast is already in progress.
            int count = mCallbacks.beginBroadcast();
            for (int i = 0; i < count; i++) {
                IExConnectEventCallback callback = mCallbacks.getBroadcastItem( i );
                if (mReferenceCallbackMap.containsValue( callback ) ) {
                    try {
                        // Reordering ExConnectEvent changes the numbers clients get. An event name
                        // missing from EX_CONNECT_EVENTS is not broadcast at all.
                        callback.onExConnectEventUpdate( exConnectEvent.ordinal(), event.getData() );
                    } catch ( RemoteException e ) {
                        // A RemoteException drops only that client from the list, and the loop
                        // continues with the remaining callbacks. Its id map entry stays until
                        // unsubscribe removes it.
                        mCallbacks.unregister( callback );
                        e.printStackTrace();
                    }
                }
            }
            mCallbacks.finishBroadcast();
        } catch ( IllegalStateException|NullPointerException ie) {
            Log.exception(ie);
        }
    }
}

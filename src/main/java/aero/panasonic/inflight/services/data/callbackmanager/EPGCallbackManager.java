/*
 * Turns an event name into an EPGEvent through the static EPG_EVENT table. It then broadcasts that
 * value's ordinal and the event data to callbacks still in the id map. The table holds a single
 * name, so only "core.extv.data_change" events reach clients.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class EPGCallbackManager extends CallbackManager<IEPGEventCallback> {

    /**
     * The table is public, static and mutable. Every instance shares it, so an entry added
     * anywhere changes what all instances deliver.
     */
    public static Map<String, EPGEvent> EPG_EVENT = new HashMap<>();

    static {
        EPG_EVENT.put( "core.extv.data_change", EPGEvent.EX_TV_DATA_CHANGE);
    }

    @Override
    protected void triggerEvent(Event event) {
        try {
            EPGEvent epgEvent = EPG_EVENT.get(event.getEventName());
            if (epgEvent == null) {
                return;
            }
            int count = mCallbacks.beginBroadcast();
            for (int i = 0; i < count; i++) {
                IEPGEventCallback callback = mCallbacks.getBroadcastItem( i );
                if (mReferenceCallbackMap.containsValue( callback ) ) {
                    try {
                        // Clients receive the enum ordinal, so reordering EPGEvent changes the
                        // numbers they get. An unmapped name is not delivered and opens no broadcast.
                        callback.onEPGEventUpdate( epgEvent.ordinal(), event.getData() );
                    } catch ( RemoteException e ) {
                        // A RemoteException drops only that client from the list, and the loop
                        // continues with the rest. Its id map entry stays until unsubscribe
                        // removes it.
                        mCallbacks.unregister( callback );
                        Log.exception(e);
                    }
                }
            }
            mCallbacks.finishBroadcast();
        } catch ( IllegalStateException|NullPointerException ie) {
            Log.exception(ie);
        }
    }
}

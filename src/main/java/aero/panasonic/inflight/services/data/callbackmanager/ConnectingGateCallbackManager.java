/*
 * Delivers connecting gate events by passing each event's data unchanged to every registered
 * callback that is still in the id map. It does not filter by event name, so every event its
 * listener receives is broadcast. CONNECTING_GATE_EVENTS is not read in this class.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

public class ConnectingGateCallbackManager extends CallbackManager<IConnectingGateInfoChangedCallback> {

    public static Set<String> CONNECTING_GATE_EVENTS = new HashSet<>();

    static {
        CONNECTING_GATE_EVENTS.add( "core.connecting_gate.data_update" );
        CONNECTING_GATE_EVENTS.add( "core.connecting_gate.data_clear" );
    }

    @Override
    protected void triggerEvent(Event event) {
            try {
                int count = mCallbacks.beginBroadcast();
                // The inner finally makes finishBroadcast run even when the loop throws an
                // unchecked exception, so the list is never left with a broadcast open.
                try {
                for (int i = 0; i < count; i++) {
                    IConnectingGateInfoChangedCallback callback = mCallbacks.getBroadcastItem( i );
                    if (mReferenceCallbackMap.containsValue( callback ) ) {
                        try {
                            callback.onConnectingGateInfoChangedEvent( event.getData() );
                        } catch ( RemoteException e ) {
                            mCallbacks.unregister( callback );
                            Log.exception(e);
                        }
                    }
                }
                } finally {
                    mCallbacks.finishBroadcast();
                }
            } catch ( IllegalStateException|NullPointerException ie) {
                Log.exception(ie);
            }
    }
}

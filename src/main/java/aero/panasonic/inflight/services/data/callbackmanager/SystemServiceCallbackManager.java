/*
 * Broadcasts system service change events to remote callbacks held in the inherited callback list
 * and reference map, passing each callback the event's data.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

public class SystemServiceCallbackManager extends CallbackManager<ISystemServiceEventCallback> {
    public static final String SERVER_SYSTEM_SERVICE_UPDATE = "core.service_control.service_change";

    @Override
    protected void triggerEvent(Event event) {
        try {
            int n = mCallbacks.beginBroadcast();
            try {
            for (int i = 0; i < n; i++) {
                ISystemServiceEventCallback broadcastItem = mCallbacks.getBroadcastItem(i);
                // Only callbacks still present as values in the inherited reference map are
                // called; containsValue scans the whole map for each item.
                if (mReferenceCallbackMap.containsValue(broadcastItem)) {
                    try {
                        broadcastItem.onSystemServiceEventUpdate(event.getData());
                    } catch (RemoteException e) {
                        mCallbacks.unregister(broadcastItem);
                        e.printStackTrace();
                    }
                }
            }
            } finally {
                // Closing the broadcast in finally lets the next beginBroadcast succeed even when
                // a callback throws an unchecked exception.
                mCallbacks.finishBroadcast();
            }
        } catch (IllegalStateException | NullPointerException e) {
            Log.exception(e);
        }
    }
}

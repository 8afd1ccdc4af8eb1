/*
 * Forwards passenger service light changes to remote callbacks, keyed by a client reference id.
 * The class is itself the RemoteCallbackList. subscribe stores the callback in a map and registers
 * it with the reference id as cookie, so onCallbackDied can find the map entry of a dead client.
 * Dispatch walks the map directly rather than opening a broadcast, and any callback that throws
 * RemoteException is dropped from both the map and the list.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceLightEventCallbackManager extends RemoteCallbackList<IPesEventCallback> {

    private static final String TAG = ServiceLightEventCallbackManager.class.getSimpleName();

    private Map<Integer, IPesEventCallback> callbacks = new HashMap<>();

    private final ServiceLightEventListener listener = new ServiceLightEventListener() {
        @Override
        public void onPesReadingLightChanged(List<Integer> lightActive) {
            dispatchReadingLightsChanged(lightActive);
        }

        @Override
        public void onPesAttendantCallChanged(int tsuActive) {
            dispatchAttendantCallChanged(tsuActive);
        }

        @Override
        public void onError(String error) {

        }
    };

    public void subscribe(int referenceId, IPesEventCallback callback) {
        Log.v(TAG, "subscribe() refId = " + String.valueOf(referenceId));

        callbacks.put(referenceId, callback);
        register(callback, referenceId);
    }

    public void unsubscribe(int referenceId) {
        Log.v(TAG, "unsubscribe() refId = " + String.valueOf(referenceId));
        final IPesEventCallback callback = callbacks.remove(referenceId);
        if (callback != null) {
            unregister(callback);
        }
    }

    void dispatchAttendantCallChanged(int active) {
        Log.v(TAG, "triggerAttendantCallChangedEvents() : " + callbacks.size());
        // The key set is copied because removeCallback may remove entries while the loop runs,
        // which would otherwise raise ConcurrentModificationException.
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final IPesEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onPesAttendantCallChanged(active);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchReadingLightsChanged(List<Integer> statuses) {
        Log.v(TAG, "triggerReadingLightsChangedEvents(): " + callbacks.size());
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final IPesEventCallback callback = callbacks.get(referenceId);
            try {
                // Only the first status in the list is passed on; an empty list throws
                // IndexOutOfBoundsException at the first callback.
                callback.onPesReadingLightChanged(statuses.get(0));
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }


    private void removeCallback(int refId) {
        Log.i(TAG, "clear() " + refId);
        unregister(callbacks.remove(refId));
    }

    @Override
    public void onCallbackDied(IPesEventCallback callback, Object cookie) {
        super.onCallbackDied(callback, cookie);
        // The cookie is the Integer reference id given to register in subscribe, so the cast
        // unboxes it back to the map key.
        removeCallback((int) cookie);
    }

    @Override
    public void kill() {
        // super.kill unregisters every callback; clearing the map afterwards keeps later
        // dispatches from reaching them.
        super.kill();
        callbacks.clear();
    }

    public ServiceLightEventListener getServiceLightEventListener() {
        return listener;
    }
}

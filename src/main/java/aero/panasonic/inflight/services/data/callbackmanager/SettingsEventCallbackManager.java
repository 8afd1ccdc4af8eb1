/*
 * Fans out settings changes to remote callbacks registered by client reference id, such as
 * capacitive sensing state, seat rating, accessibility mode and several status changes. The class
 * extends RemoteCallbackList and registers each callback with its reference id as cookie. The
 * listener from getSettingsEventListener maps each settings event to a dispatch method. Every
 * dispatch method calls each stored callback in turn and removes a client whose call throws
 * RemoteException. onCallbackDied removes clients whose process has died, so the map and the
 * registered list stay in step.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingsEventCallbackManager extends RemoteCallbackList<ISettingsEventCallback> {

    private static final String TAG = SettingsEventCallbackManager.class.getSimpleName();

    /**
     * Reference id to callback. All dispatch methods iterate a copy of its key set.
     */
    private Map<Integer, ISettingsEventCallback> callbacks = new HashMap<>();

    /**
     * Each listener method forwards to the matching dispatch method; onError has an empty body, so
     * errors reach no client.
     */
    private final SettingsEventListener listener = new SettingsEventListener() {
        @Override
        public void onCapsenseStateChanged(boolean active) {
            dispatchCapsenseStateChanged(active);
        }

        @Override
        public void onSeatRatingSettingChanged() {
            dispatchSeatRatingChanged();
        }

        @Override
        public void onAccessibilityModeChanged() {
            dispatchAccessibilityModeChanged();
        }

        @Override
        public void onFallbackStatusChanged() {
            dispatchFallbackStatusChanged();
        }

        @Override
        public void onVlsFallbackStatusChanged() {
            dispatchVlsFallbackStatusChanged();
        }

        @Override
        public void onStreamersStatusChanged() {
            dispatchStreamersStatusChanged();
        }

        @Override
        public void onRedundancyStatusChanged() {
            dispatchRedundancyStatusChanged();
        }

        @Override
        public void onError(String error) {

        }
    };

    public void subscribe(int referenceId, ISettingsEventCallback callback) {
        // The logged count is the map size before this callback is added.
        Log.v(TAG, "subscribe() refId = " + referenceId + ", count: " + callbacks.size());

        callbacks.put(referenceId, callback);
        register(callback, referenceId);
    }

    /**
     * An unknown reference id is ignored: remove returns null and nothing is unregistered.
     */
    public void unsubscribe(int referenceId) {
        Log.v(TAG, "unsubscribe() refId = " + String.valueOf(referenceId));
        ISettingsEventCallback callback = callbacks.remove(referenceId);
        if (callback != null) {
            unregister(callback);
        }
    }

    /**
     * Callbacks are called one after another in map order. A client whose call throws
     * RemoteException is removed, and the loop goes on with the remaining ids.
     */
    void dispatchCapsenseStateChanged(boolean active) {
        Log.v(TAG, "triggerCapsenseStateChangedEvents() " + String.valueOf(active));
        // As in each dispatch method, the key set is copied first because removeCallback changes
        // the map during the loop.
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onCapsenseStateChanged(active);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    /**
     * Follows the same pattern as the other dispatch methods, with an event that carries no value.
     */
    void dispatchSeatRatingChanged() {
        Log.v(TAG, "triggerSeatRatingChangedEvents() ");
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onSeatRatingSettingChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchAccessibilityModeChanged() {
        Log.v(TAG, "triggerAccessibilityModeChangedEvents() ");
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onAccessibilityModeChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchFallbackStatusChanged() {
        Log.v(TAG, "triggerFallbackStatusChangedEvents() ");
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onFallbackStatusChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchRedundancyStatusChanged() {
        Log.v(TAG, "triggerRedundancyStatusChangedEvents() ");
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onRedundancyStatusChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchStreamersStatusChanged() {
        Log.v(TAG, "triggerStreamersStatusChangedEvents() ");
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onStreamersStatusChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchVlsFallbackStatusChanged() {
        Log.v(TAG, "triggerVlsFallbackStatusChangedEvents() ");
        for (Integer referenceId : new ArrayList<>(callbacks.keySet())) {
            final ISettingsEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onVlsFallbackStatusChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    /**
     * Used by both the dispatch failure path and onCallbackDied, so the map and the registered
     * list lose the client together.
     */
    private void removeCallback(int refId) {
        Log.i(TAG, "clear() " + refId);
        unregister(callbacks.remove(refId));
    }

    @Override
    public void onCallbackDied(ISettingsEventCallback callback, Object cookie) {
        super.onCallbackDied(callback, cookie);
        // The cookie passed to register in subscribe is the reference id, so casting it recovers
        // the map key of the dead client.
        removeCallback((int) cookie);
    }

    @Override
    public void kill() {
        // super.kill unregisters all callbacks and stops further registration; the map is then
        // cleared so dispatch methods no longer call any client.
        super.kill();
        callbacks.clear();
    }

    public SettingsEventListener getSettingsEventListener() {
        return listener;
    }
}

/*
 * Delivers public address and decompression status changes to remote callbacks, but only to
 * clients subscribed to that event. subscriptions maps an event id, compared against
 * SystemV1Events ordinals, to the set of reference ids that want it. callbacks maps each reference
 * id to its callback, which is also registered in this RemoteCallbackList with the id as cookie. A
 * client stays registered while its id appears in any subscription set. unsubscribe drops it once
 * it appears in none, and delivery failures or a dead process remove it everywhere.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.SystemEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SystemEventCallbackManager extends RemoteCallbackList<ISystemEventCallback> {

    private static final String TAG = SystemEventCallbackManager.class.getSimpleName();

    private Map<Integer, ISystemEventCallback> callbacks = new HashMap<>();
    /**
     * Maps an event id to its subscribing reference ids. unsubscribe deletes a set once it becomes
     * empty, while removeCallback can leave empty sets behind, which dispatch handles as a loop
     * with no iterations.
     */
    private Map<Integer, Set<Integer>> subscriptions = new HashMap<>();

    private final SystemEventListener listener = new SystemEventListener() {
        @Override
        public void onPaStatusChanged(int type) {
            dispatchPaStatus(type);
        }

        @Override
        public void onDecompressionStatusChanged(boolean active) {
            dispatchDecompression(active);
        }

        @Override
        public void onError(String error) {

        }
    };

    public void subscribe(int refId, List<Integer> events, ISystemEventCallback callback) {
        Log.v(TAG, "subscribe() refId = " + refId + ", events = " + events.toString());

        for (Integer event : events) {
            // A set is created on first use of an event id, and adding the same id twice has no
            // effect.
            if (!subscriptions.containsKey(event)) {
                subscriptions.put(event, new HashSet<Integer>());
            }
            subscriptions.get(event).add(refId);
        }

        callbacks.put(refId, callback);
        register(callback, refId);
    }

    public void unsubscribe(int refId, List<Integer> events, ISystemEventCallback callback) {
        Log.v(TAG, "unsubscribe() refId = " + refId + ", events = " + events.toString());

        for (Integer event : events) {
            if (!subscriptions.containsKey(event)) {
                continue;
            }
            subscriptions.get(event).remove(refId);
            if (subscriptions.get(event).isEmpty()) {
                subscriptions.remove(event);
            }
        }

        // Example: refId 7 is subscribed to events 0 and 1. Unsubscribing from 0 deletes event 0's
        // emptied set but keeps the callback, because 7 is still under event 1. A later
        // unsubscribe from 1 finds 7 nowhere and unregisters it.
        removeIfUnsubscribed(refId);

        // onUnsubscribeDone goes to the callback passed in, not the stored one, and is sent
        // whether or not anything was removed; a RemoteException here is only printed.
        if (callback != null) {
            try {
                callback.onUnsubscribeDone();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void removeIfUnsubscribed(int refId) {
        for (Set<Integer> subscription : subscriptions.values()) {
            if (subscription.contains(refId)) {
                return;
            }
        }

        ISystemEventCallback removed = callbacks.remove(refId);
        if (removed != null) {
            unregister(removed);
        }
    }

    void dispatchPaStatus(int type) {
        Log.v(TAG, "triggerPaEvent() " + type);
        if (!subscriptions.containsKey(SystemV1Events.PA.ordinal())
                || subscriptions.get(SystemV1Events.PA.ordinal()) == null) {
            return;
        }
        // Iterates a copy of the set because removeCallback removes ids from it during the loop.
        for (Integer referenceId : new HashSet<>(subscriptions.get(SystemV1Events.PA.ordinal()))) {
            final ISystemEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onPaStatusChanged(type);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    void dispatchDecompression(boolean status) {
        Log.v(TAG, "triggerDecompressionChangedEvent() " + status);

        if (!subscriptions.containsKey(SystemV1Events.DECOMPRESSION.ordinal())
                || subscriptions.get(SystemV1Events.DECOMPRESSION.ordinal()) == null) {
            return;
        }

        for (Integer referenceId : new HashSet<>(subscriptions.get(SystemV1Events.DECOMPRESSION.ordinal()))) {
            final ISystemEventCallback callback = callbacks.get(referenceId);
            try {
                callback.onDecompressionStatusChanged(status);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(referenceId);
            }
        }
    }

    private void removeCallback(int refId) {
        Log.i(TAG, "clear() " + refId);
        // Also strips the id from every subscription set, so a failed or dead client gets no
        // further events of any type.
        unregister(callbacks.remove(refId));
        for (Set<Integer> subscription : subscriptions.values()) {
            subscription.remove(refId);
        }
    }

    @Override
    public void onCallbackDied(ISystemEventCallback callback, Object cookie) {
        super.onCallbackDied(callback, cookie);
        removeCallback((int) cookie);
    }

    @Override
    public void kill() {
        super.kill();
        callbacks.clear();
        subscriptions.clear();
    }

    public SystemEventListener getSystemEventListener() {
        return listener;
    }
}

/*
 * Relays flight data updates to remote AIDL callbacks, delivering each update only to callbacks
 * subscribed to that item. A client subscribes with a reference id and a list of FlightDataV2Info
 * ordinals. The callback is registered in a RemoteCallbackList, recorded by reference id, and
 * added to the subscriber set of each requested item. Updates arrive through the listener from
 * getFlightDataEventListener, either as a FlightDataV2Info or as a named Event translated through
 * FLIGHT_DATA_EVENTS_MAP, and are broadcast with the item's ordinal.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.data.listener.FlightDataEventListener;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlightDataCallbackManager {
    /**
     * Translates server event names into flight data items; a name absent from the map yields
     * null, which triggerFlightDataInfoUpdate treats as having no subscribers and returns early.
     */
    public static Map<String, FlightDataV2Info> FLIGHT_DATA_EVENTS_MAP = new HashMap<>();

    static {
        FLIGHT_DATA_EVENTS_MAP.put("core.flightdata.flight_id", FlightDataV2Info.FLIGHT_ID);
    }

    private static final String TAG = FlightDataCallbackManager.class.getSimpleName();

    private RemoteCallbackList<IFlightDataEventCallback> mCallbacks;

    private Map<Integer, IFlightDataEventCallback> mReferenceCallbackMap;

    /**
     * The constructor fills this with one set per FlightDataV2Info value, so a lookup by any item
     * never returns null.
     */
    private Map<FlightDataV2Info, Set<IFlightDataEventCallback>> subscribersByInfo;

    private final FlightDataEventListener listener = new FlightDataEventListener() {
        @Override
        public void onFlightDataInfoUpdate(FlightDataV2Info info, String value) {
            Log.d(TAG, "onFlightDataInfoUpdate() " + info.name());
            triggerFlightDataInfoUpdate(info, value);
        }

        @Override
        public void onEventUpdate(Event event) {
            triggerFlightDataEvent(event);
        }

        @Override
        public void onError(String error) {
        }
    };

    public FlightDataCallbackManager() {
        mReferenceCallbackMap = new HashMap<>();

        subscribersByInfo = new HashMap<>();
        for (FlightDataV2Info info : FlightDataV2Info.values()) {
            subscribersByInfo.put(info, new HashSet<IFlightDataEventCallback>());
        }

        mCallbacks = new RemoteCallbackList<>();
    }

    /**
     * Each entry in events is used as an index into FlightDataV2Info.values(). A value outside
     * that range throws ArrayIndexOutOfBoundsException after the callback has already been
     * registered and mapped.
     */
    public void subscribe(List<Integer> events, int referenceId, IFlightDataEventCallback callback) {
        mCallbacks.register(callback);
        mReferenceCallbackMap.put(referenceId, callback);
        for (int event : events) {
            final FlightDataV2Info flightDataV2Info = FlightDataV2Info.values()[event];
            subscribersByInfo.get(flightDataV2Info).add(callback);
        }
    }

    public void unsubscribe(int referenceId) {
        if (mReferenceCallbackMap.containsKey(referenceId)) {
            final IFlightDataEventCallback callback = mReferenceCallbackMap.remove(referenceId);
            mCallbacks.unregister(callback);
            for (Set<IFlightDataEventCallback> subscribers : subscribersByInfo.values()) {
                subscribers.remove(callback);
            }
        }
    }

    /**
     * Removes the callback only from the listed items; it stays registered and mapped, so the
     * single-argument unsubscribe is still needed to release it.
     */
    public void unsubscribe(List<Integer> events, int referenceId) {
        if (mReferenceCallbackMap.containsKey(referenceId)) {
            IFlightDataEventCallback callback = mReferenceCallbackMap.get(referenceId);
            for (int event : events) {
                subscribersByInfo.get(FlightDataV2Info.values()[event]).remove(callback);
            }

        }
    }

    public void triggerFlightDataEvent(Event event) {
        triggerFlightDataInfoUpdate(
                FLIGHT_DATA_EVENTS_MAP.get(event.getEventName()),
                event.getData()
        );
    }

    public void triggerFlightDataInfoUpdate(FlightDataV2Info info, String value) {
        Log.d(TAG, "triggerFlightDataInfoUpdate");
        try {
            final Set<IFlightDataEventCallback> callbacks = subscribersByInfo.get(info);
            if (callbacks == null) {
                return;
            }

            // beginBroadcast returns the count of registered callbacks at this moment, and each is
            // checked against the item's subscriber set, so callbacks subscribed to other items
            // are skipped. Opening a second broadcast while one is active throws
            // IllegalStateException, which is caught below.
            int n = mCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                IFlightDataEventCallback broadcastItem = mCallbacks.getBroadcastItem(i);
                if (callbacks.contains(broadcastItem)) {
                    try {
                        broadcastItem.onFlightDataEventUpdate(info.ordinal(), value);
                    } catch (RemoteException e) {
                        // The failing client is dropped from the remote list, which ends all
                        // deliveries to it even though it remains in the subscriber sets.
                        mCallbacks.unregister(broadcastItem);
                        Log.exception(e);
                        Log.e(TAG, "flight data callback error " + broadcastItem.toString());
                    }
                }
            }
            mCallbacks.finishBroadcast();
        } catch (IllegalStateException | NullPointerException e) {
            Log.exception(e);
        }
    }

    public FlightDataEventListener getFlightDataEventListener() {
        return listener;
    }
}

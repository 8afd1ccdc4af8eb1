/*
 * Binds to the IFE service and relays system events to the app as local broadcasts. Callers add
 * SystemV1Events through subscribe(), which keeps their ordinals in subscribedEvents and sends the
 * whole list to the service, or marks it pending until onServiceConnected replays it. The service
 * calls back through the AIDL stub. Each detail whose ordinal is subscribed goes to
 * onSystemEventUpdate, which packs its state into a Bundle and broadcasts it with
 * serviceInstanceId. On connect, the current PA and decompression states are also read and
 * broadcast. unsubscribe() releases the binding and drops the context, which stops further
 * broadcasts.
 */
package aero.panasonic.inflight.services.systemevents;

import aero.panasonic.inflight.services.ifeservice.FlightDataDecompressionEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataWeightOnWheelsEventDetail;
import aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

class SystemEventsController implements ISystemEventListener {

    private static final String  TAG = SystemEventsController.class.getSimpleName();

    /**
     * Null until onServiceConnected. It is cleared again on disconnect and in unsubscribe(), so
     * every remote call checks it first.
     */
    private IIfeServiceApi ifeService = null;
    private Context context = null;
    private SystemEventListener eventListener;
    private String serviceInstanceId;
    /**
     * Identifies this controller in each subscribe and unsubscribe call to the service.
     */
    private int clientId = 0;
    /**
     * Only the constructor adds to this list, and it adds this controller itself, so incoming
     * events end up in onSystemEventUpdate.
     */
    private ArrayList<ISystemEventListener> listeners = null;
    /**
     * Ordinals of SystemV1Events with no duplicates. The same list filters incoming events and is
     * what gets sent to the service.
     */
    private ArrayList<Integer> subscribedEvents = null;
    private boolean connected = false;
    /**
     * Set when subscribe() runs before the service is bound, or when the service drops while
     * events are subscribed.
     */
    private boolean subscribePending = false;
    private ControllerServiceConnection serviceConnection = new ControllerServiceConnection();

    /**
     * The service calls these methods through the binder. Each one routes into the controller's
     * own handlers.
     */
    private final ISystemEventCallback.Stub callback = new ISystemEventCallback.Stub() {
        @Override
        public void onSystemEvent(List<EventDetail> detailList) throws RemoteException {
            if (listeners != null) {
                Log.v(TAG, "onSystemEvent: " + detailList.size());
                for (ISystemEventListener listener : listeners) {
                    for (EventDetail detail : detailList) {
                        if (detail != null) {
                            Log.v(TAG, "onSystemEvent: event = " + SystemV1Events.getSystemV1EventName(detail.myEventId));
                            String event = SystemV1Events.getSystemV1EventName(detail.myEventId);
                            // Drops events that were not asked for. If only PA is subscribed, a
                            // DECOMPRESSION detail from the service is skipped.
                            if (subscribedEvents.contains(detail.myEventId.ordinal())) {
                                listener.onSystemEventUpdate(event, detail);
                            }
                        }
                    }
                }
            }
        }
        @Override
        public void onSubscribeDone() throws RemoteException {
        }
        @Override
        public void onUnsubscribeDone() throws RemoteException {
            Log.v(TAG, "unSubscribeDone: " + subscribedEvents.size());
            // An empty list means the last subscribed event was removed, so the whole binding is
            // released.
            if (subscribedEvents.size() == 0) {
                Log.v(TAG, "calling remove()");
                unsubscribe();
            }
        }
        @Override
        public void onPaStatusChanged(int status) throws RemoteException {
            // Pushed PA changes take the same path as the status read at connect time: listener
            // first, then broadcast.
            handlePaStatus(status);
        }
        @Override
        public void onDecompressionStatusChanged(boolean state) throws RemoteException {
            handleDecompressionStatus(state);
        }
    };
    
    SystemEventsController(Context context, String serviceInstanceId) {
        this.context = context;
        // Uses the identity hash of this instance as the client id.
        this.clientId = hashCode();
        // serviceInstanceId is put into every broadcast intent to tell which instance sent it
        this.serviceInstanceId = serviceInstanceId;

        this.listeners = new ArrayList<>();
        subscribedEvents = new ArrayList<>();
        if (listeners != null && !listeners.contains(this)) {
            Log.v(TAG, "Adding a listener");
            listeners.add(this);
        }

        // bind ife service
        Log.v(TAG, "SystemEventsController calling bindService");
        // Binding completes asynchronously in onServiceConnected. Until then subscribe() only
        // records events and sets subscribePending.
        new ServiceUtil(this.context).bindToIfeService(serviceConnection, 73);
    }

    protected final void subscribe(List<SystemV1Events> eventsList) {
        // The service takes event ordinals, not enum values, so each event is converted with
        // ordinal().
        ArrayList<Integer> events = new ArrayList<>();
        for (int i = 0; i < eventsList.size(); i++) {
            events.add(eventsList.get(i).ordinal());
        }
        for (Integer id : events) {
            // Skips duplicates. Subscribing to [PA, PA] and then [PA] again leaves a single PA
            // entry.
            if (!subscribedEvents.contains(id)) {
                subscribedEvents.add(id);
            }
        }
        // Sends the whole accumulated list, not just the new events. After [PA] and then
        // [DECOMPRESSION], the second call sends both ordinals.
        if (subscribedEvents.size() > 0) {
            Log.v(TAG, "Subscribing to the server from SystemEventsController" + connected);
            try {
                if (ifeService != null && connected) {
                    Log.v(TAG, "Subscribing to the server from SystemEventsController");
                    ifeService.subscribe(subscribedEvents, clientId, callback);
                } else {
                    // onServiceConnected sends subscribedEvents once the binding is up.
                    subscribePending = true;
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    protected final void unSubscribe(List<SystemV1Events> eventsList) {
        ArrayList<Integer> events = new ArrayList<>();
        for (int i = 0; i < eventsList.size(); i++){
            events.add(eventsList.get(i).ordinal());
        }
        for (Integer id: events) {
            if (subscribedEvents.contains(id)) {
                // Because id is an Integer, this calls remove(Object), which deletes the value and
                // not the index. Ordinal 2 removes the entry equal to 2, not the third element.
                subscribedEvents.remove(id);
            }
        }
        try {
            if (ifeService != null) {
                // Sends only the requested ordinals, whether or not they were subscribed. The
                // service answers through onUnsubscribeDone.
                ifeService.unsubscribe(events, clientId, callback);
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }
    }

    final int getPaStatus() {
        // After unsubscribe() has nulled the connection, this returns -1, the same value as a
        // missing service or a failed remote call.
        return serviceConnection != null ? serviceConnection.getPaStatus() : -1;
    }

    final boolean getDecompressionStatus() {
        // False without a connection, which cannot be told apart from a real "off" state.
        return serviceConnection != null && serviceConnection.getDecompressionStatus();
    }

    /**
     * Sends the same action and extras layout as onSystemEventUpdate, with "state" always an int.
     * Nothing is sent once unsubscribe() has cleared the context.
     */
    private void broadcastSystemEvent(SystemV1Events event, int systemState) {
       Log.v(TAG, "broadcastSystemEvent() event = " + event.toString() + ", value = " + systemState);
       Log.v(TAG, "broadcastSystemEvent() context = " + context);
       if(context != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("state", systemState);
            intent.setAction("aero.panasonic.inflight.services.systemV1.SYSTEM_EVENT");
            intent.putExtra("eventName", event.toString());
            intent.putExtra("data", bundle);
            // serviceInstanceId tells receivers which instance sent the broadcast
            intent.putExtra("serviceInstanceId", serviceInstanceId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
       }
    }

    /**
     * Notifies eventListener first, if one is set, and then broadcasts the PA status.
     */
    final void handlePaStatus(int status) {
        if (eventListener != null) {
            eventListener.onPaStatusChanged(status);
        }
        broadcastSystemEvent(SystemV1Events.PA, status);
    }

    final void handleDecompressionStatus(boolean status) {
        if (eventListener != null) {
            eventListener.onDecompressionChanged(status);
        }
        // Encodes the boolean as 1 for true and 0 for false in the broadcast.
        broadcastSystemEvent(SystemV1Events.DECOMPRESSION, status ? 1 : 0);
    }

    /**
     * unbindService is only called while connected is set. connected is cleared first so it is
     * released once. Nulling serviceConnection makes the status getters return -1 and false, and
     * nulling context stops all broadcasts.
     */
    protected final void unsubscribe() {
        if (context != null) {
            if (serviceConnection != null) {
                Log.d(TAG, "SystemEventsController calling unbindService");
                if (connected) {
                    connected = false;
                    context.unbindService(serviceConnection);
                }
                serviceConnection = null;
                ifeService = null;
            }
            context = null;
        }

        eventListener = null;
    }


    @Override
    public void onSystemEventUpdate(String eventName, Parcelable parcelable) {
        Intent intent = new Intent();
        Log.d(TAG, eventName);
        Bundle bundle = new Bundle();
        Log.d(TAG, "onSystemEventUpdate");
        if (eventName.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.PA))) {
            FlightDataPAEventDetail flightDataPAEventDetail = (FlightDataPAEventDetail) parcelable;
            Log.d(TAG, parcelable.toString());
            // Only 0 and 1 are stored. Any other state, such as 2, leaves the bundle without a
            // "state" key.
            if (flightDataPAEventDetail.getState() == 1) {
                Log.d(TAG, "onSystemEventUpdate: PA = 1");
                bundle.putInt("state", 1);
            } else if (flightDataPAEventDetail.getState() == 0) {
                Log.d(TAG, "onSystemEventUpdate: PA = 0");
                bundle.putInt("state", 0);
            }
        } else if (eventName.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.ZONAL_PA))) {
            FlightDataPAEventDetail flightDataPAEventDetail = (FlightDataPAEventDetail) parcelable;
            // Zonal PA is stored as a String, so receivers must read "state" with getString
            // instead of getInt.
            bundle.putString("state", flightDataPAEventDetail.getZonalPAState());
            Log.d(TAG, parcelable.toString());
        } else if (eventName.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.DECOMPRESSION))) {
            FlightDataDecompressionEventDetail flightDataDecompressionEventDetail = (FlightDataDecompressionEventDetail) parcelable;
            // The boolean state becomes 1 or 0 so that "state" stays an int.
            bundle.putInt("state", flightDataDecompressionEventDetail.getState() ? 1 : 0);
        } else if (eventName.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.WEIGHT_ON_WHEELS))) {
            FlightDataWeightOnWheelsEventDetail event = (FlightDataWeightOnWheelsEventDetail) parcelable;
            bundle.putInt("state", event.getState());
        } else if (eventName.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.LOCAL_NETWORK_AVAILABILITY))) {
            NetworkConnectivityEventDetail event = (NetworkConnectivityEventDetail) parcelable;
            bundle.putInt("state", event.getState() ? 1 : 0);
        }
        intent.setAction("aero.panasonic.inflight.services.systemV1.SYSTEM_EVENT");
        intent.putExtra("eventName", eventName);
        intent.putExtra("data", bundle);
        // serviceInstanceId tells receivers which instance sent the broadcast
        intent.putExtra("serviceInstanceId", serviceInstanceId);
        // The broadcast is skipped once unsubscribe() has nulled the context.
        if (context != null) {
            Log.d(TAG, "Broadcast " + intent.getAction());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Within this class only onPaStatusChanged and onDecompressionChanged are called, from
     * handlePaStatus and handleDecompressionStatus.
     */
    public interface SystemEventListener {
        /**
         * There was an error
         * @param message  error message.
         */
        void onError(String message);

        /**
         * Capsense State from IFE.
         * @param flightDataState capsense state
         */
        void onCapsenseStateChanged(boolean flightDataState);
        /**
         * Pa State from IFE.
         * @param paState pa state
         */
        void onPaStatusChanged(int paState);
        /**
         * Decompression State from IFE.
         * @param data Decompression State (true/false)
         */
        void onDecompressionChanged(boolean data);
    }

    /**
     * Tracks the binding to the IFE service and wraps the remote status reads with fallback
     * values.
     */
    final class ControllerServiceConnection implements ServiceConnection {

        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            // Set before the subscribe check below, which requires it.
            connected = true;
            Log.d(TAG, "Service connected");
            ifeService = IIfeServiceApi.Stub.asInterface(service);
            if( ifeService != null ) {
                Log.v(TAG, "initialize IfeServiceApi succeed!");
                // Replays the full accumulated list, including events added while the service was
                // down.
                if (subscribePending) {
                    Log.v(TAG, "Subscribing to the server after service is bound. " + subscribePending);

                    try {
                        if (ifeService != null && connected) {
                            ifeService.subscribe(subscribedEvents, clientId, callback);
                        }else {
                            subscribePending = true;
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }

                // Reads the current states and broadcasts them right away, so receivers learn the
                // initial values without waiting for a change event.
                handlePaStatus(getPaStatus());
                handleDecompressionStatus(getDecompressionStatus());
            } else {
                Log.e(TAG, "initialize IfeServiceApi error!");
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName arg0) {
            Log.i(TAG, "IFEService stopped unexpectedly");
            Log.v(TAG, "SystemEventsController keeping binding until the service reconnects");
            // The binding is kept so the system reconnects when the service restarts, and the
            // collected events are sent again from onServiceConnected.
            if (!subscribedEvents.isEmpty()) {
                subscribePending = true;
            }
            // Once ifeService is cleared, the status getters fall back to -1 and false. connected
            // stays set, as the binding does, so unsubscribe() still releases it.
            ifeService = null;
        }

        /**
         * Returns -1 when there is no service or the remote call fails. SystemV1 turns any
         * negative value into PA_STATUS_UNKNOWN.
         */
        final int getPaStatus() {
            Log.v(TAG, "getPaStatus()");
            Log.v(TAG, "mService != null ? " + (ifeService != null));
            if (ifeService != null) {
                int status;
                try {
                    status = ifeService.getPaStatus();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "calling remote method getPaStatus() error: " + e.getLocalizedMessage());
                    status = -1;
                }
                return status;
            }
            return -1;
        }

        /**
         * Falls back to false on a missing service or remote failure, so an error reads the same
         * as decompression being off.
         */
        final boolean getDecompressionStatus() {
            if(ifeService != null) {
                boolean status;
                try {
                    status = ifeService.getDecompressionStatus();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "calling remote method getDecompressionStatus() error: " + e.getLocalizedMessage());
                    status = false;
                }
                return status;
            }
            return false;
        }

    }
}

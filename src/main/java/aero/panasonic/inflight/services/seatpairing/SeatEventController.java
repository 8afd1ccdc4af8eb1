/*
 * Keeps a subscription to seat events from the IFE service over a bound AIDL connection and
 * forwards each event to one SeatEventListener. The constructor starts an asynchronous bind. When
 * the service connects, the inner connection registers a callback stub and subscribes to every
 * SeatEvents request-type id, both under messageId. unbind or finalization undoes this in order:
 * unsubscribe, unregister, then unbind.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Subscribe to SeatEvent from IFE
 */
class SeatEventController {
    private static final String TAG = "SeatEventController";
    /**
     * Key this controller uses with the IFE service; register, subscribe, unsubscribe and
     * unregister must all pass the same value.
     */
    private int messageId;
    private SeatEventListener listener;
    private Context context;
    private IIfeServiceApi ifeService;
    private IfeServiceConnection serviceConnection;
    List<SeatEvents> subscribedEvents;

    public SeatEventController(Context context, SeatEventListener listener) {
        // Taken once, from this object's hash code.
        messageId = hashCode();
        this.context = context;
        this.listener = listener;
        serviceConnection = new IfeServiceConnection();
        // Starts as every SeatEvents constant. release passes the request-type ids of this list
        // when it unsubscribes.
        subscribedEvents = new ArrayList<>(EnumSet.allOf(SeatEvents.class));
        ServiceUtil serviceUtil = new ServiceUtil(context);
        // The bind completes later, so ifeService is still null when the constructor returns.
        serviceUtil.bindToIfeService(serviceConnection, 73);
    }

    /**
     * release runs before unbindService so the unsubscribe and unregister calls still have a live
     * binder; clearing serviceConnection makes a second call, or a later finalize, do nothing.
     */
    final void unbind(){
        if(serviceConnection != null) {
            serviceConnection.release();
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if(serviceConnection != null) {
            serviceConnection.release();
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }


    private class IfeServiceConnection implements ServiceConnection {
        private final ISeatEventCallback.Stub callback = new ISeatEventCallback.Stub() {
            @Override
            public void unSubscribeDone() throws RemoteException {
            }

            @Override
            public void onSeatEvent(int eventId, String data) throws RemoteException {
                Log.v(TAG,"Message received for SeatPairing");
                if(listener != null){
                    listener.onSeatEventUpdate(eventId, data);
                }
            }

            @Override
            public void onConnectionReset() throws RemoteException {
                if(listener != null){
                    listener.onConnectionReset();
                }
            }
        };

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "IfeServiceConnection.onServiceConnected(" + name + ")");
            ifeService = IIfeServiceApi.Stub.asInterface(service);
            if (ifeService != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // The callback is registered first and the ids are collected afterwards; with
                    // the single constant S_SEAT_EVENTS_NOTIFY, whose ordinal is 0, the list sent
                    // is [0].
                    ifeService.registerSeatPairingController(messageId, callback);
                    List<Integer> events = new ArrayList<>();
                    for(SeatEvents e : SeatEvents.values()){
                        events.add(e.getRequestTypeId());
                    }
                    Log.i(TAG, "start subscribing: " + events.toString());
                    ifeService.subscribeSeatPairingEvent(events, messageId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, "SeatPairingServiceConnection.onServiceConnected() error!");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.v(TAG, "IfeServiceConnection.onServiceDisconnected(" + className + ")");
        }

        public final void release(){
            if(ifeService != null){
                try {
                    List<Integer> eventIds = new ArrayList<>();
                    for(SeatEvents e : subscribedEvents){
                        eventIds.add(e.getRequestTypeId());
                    }
                    ifeService.unsubscribeSeatPairingEvent(eventIds, messageId);
                    ifeService.unregisterSeatPairingController(messageId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, "SeatPairingServiceConnection.onServiceConnected() error!");
                }
                // Cleared even when a remote call failed, so release makes its remote calls at
                // most once per connection.
                ifeService = null;
            }
        }
    }

    /**
     * Receiver set by the owner: it gets each event's id and data string, and a notice when the
     * service reports a connection reset.
     */
    interface SeatEventListener {
        void onSeatEventUpdate(int eventId, String data);
        void onConnectionReset();
    }
}

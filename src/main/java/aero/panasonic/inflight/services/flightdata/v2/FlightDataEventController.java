/*
 * Keeps a client's flight-data event subscriptions in step with a remote service reached through a
 * bound Android service, and passes the service's event updates back to a listener. The
 * constructor starts the bind. When the inner connection receives the binder, it registers the
 * callback stub and resends any event ordinals recorded while unbound. subscribe replaces the
 * whole set (old set unsubscribed, new set subscribed), and unsubscribe removes the given events.
 * Updates arrive on the stub and are forwarded to the listener. release unregisters, unbinds and
 * drops the context, listener and ordinal list, which the controller and the connection share.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

class FlightDataEventController {
    private static final String TAG = "FlightDataEventController";
    private Context context;
    private FlightDataEventListener listener;
    private FlightDataServiceConnection serviceConnection;
    /**
     * Ordinals of the FlightDataV2Info values currently wanted. The inner connection reads and
     * rewrites this list and sends it when the service connects, so subscriptions made before the
     * connection comes up are kept and sent later.
     */
    private List<Integer> subscribedEvents;

    public FlightDataEventController(final Context context, final FlightDataEventListener listener) {
        this.context = context;
        this.listener = listener;
        this.serviceConnection = new FlightDataServiceConnection();
        this.subscribedEvents = new ArrayList<>();

        ServiceUtil serviceUtil = new ServiceUtil(this.context);
        // Only starts the bind. Until onServiceConnected runs, subscribe just records ordinals
        // locally and unsubscribe does nothing.
        serviceUtil.bindToIfeService(this.serviceConnection, 73);

    }

    /**
     * The remote side receives this stub's hashCode as the key in every register, subscribe,
     * unsubscribe and unregister call, so this one instance must be used for all of them.
     */
    private final IFlightDataEventCallback.Stub callback = new IFlightDataEventCallback.Stub() {
        @Override
        public void onFlightDataEventUpdate(int id, String data) throws RemoteException {
            Log.i(getTag(), "V2 onFlightDataEventUpdate(" + id + ", " + data + ")");
            // release nulls the listener, so updates that arrive after release are logged and
            // dropped.
            if (listener != null) {
                listener.onFlightDataEventUpdate(id, data);
            } else {
                Log.w(getTag(), "mFlightDataEventListener is null");
            }
        }

        @Override
        public void onUnsuscribeDone() throws RemoteException {
            Log.v(getTag(), "IFlightDataEventCallback.onUnsuscribeDone()");
        }

        @Override
        public void onConnectionReset() throws RemoteException {
            if (listener != null) {
                listener.onConnectionReset();
            } else {
                Log.w(getTag(), "mFlightDataEventListener is null");
            }
        }
    };

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        // release null-checks serviceConnection and subscribedEvents, so if release has already
        // been called explicitly, this call skips the unregister and the unbind.
        release();

    }

    /**
     * Replaces the subscription set rather than adding to it: subscribing [A, B] and then [C]
     * leaves only C. Must not be called after release, which sets serviceConnection to null.
     */
    public final void subscribe(List<FlightDataV2Info> events) {
        Log.v(TAG, "subscribe for Flightdata " + events.size() + " events");
        this.serviceConnection.updateSubscriptions(events);
    }

    /**
     * Takes effect only while connected. Before the connection comes up, the local list keeps
     * these events too, and they are still sent on connect.
     */
    public final void unsubscribe(List<FlightDataV2Info> events) {
        Log.v(TAG, "unsubscribe for Flightdata " + events.size() + " events");
        this.serviceConnection.removeSubscriptions(events);
    }

    public final void release() {

        if (this.serviceConnection != null) {
            // Unregisters while the remote interface is still bound, then unbinds. unregister also
            // clears the connection's interface reference.
            this.serviceConnection.unregister();
            this.context.unbindService(this.serviceConnection);
            this.serviceConnection = null;
        }
        this.context = null;
        this.listener = null;
        if (this.subscribedEvents != null) {
            this.subscribedEvents.clear();
            this.subscribedEvents = null;
        }
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Returns the live list itself, not a copy. After release it returns null.
     */
    public final List<Integer> getSubscribedEvents() {
        return this.subscribedEvents;
    }

    interface FlightDataEventListener {
        void onFlightDataEventUpdate(int eventId, String flightData);

         void onConnectionReset();
    }

    private final class FlightDataServiceConnection implements ServiceConnection {
        /**
         * Null until onServiceConnected, and null again after a disconnect or unregister. Every
         * remote call checks it first.
         */
        private IIfeServiceApi ifeServiceApi = null;

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(getTag(), "FlightDataEventController.onServiceConnected(" + name + ")");
            this.ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);
            if (null != this.ifeServiceApi) {
                Log.v(getTag(), "bind to IfeService succeed");
                try {
                    // A failed registration is only printed; the subscription replay below is
                    // still attempted.
                    ifeServiceApi.registerFlightDataEventController(callback.hashCode(), callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Resends events recorded while unbound. It does the same on any later reconnect,
                // because onServiceDisconnected leaves subscribedEvents intact.
                if( subscribedEvents.size() > 0 ) {
                    try {
                        this.ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(), callback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.v(getTag(), "FlightDataEventController.onServiceDisconnected(" + name + ")");
            ifeServiceApi = null;
        }

        public final void updateSubscriptions(List<FlightDataV2Info> subscriptions) {
            try {
                if( ifeServiceApi != null ){
                    // Removes the previous full set on the remote side before the new set is sent.
                    ifeServiceApi.unsubscribeFlightDataEvent( subscribedEvents,callback.hashCode(),callback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The local list is rebuilt even with no connection or a failed remote unsubscribe, so
            // after this method it holds exactly the requested ordinals.
            subscribedEvents.clear();

            for(FlightDataV2Info info : subscriptions){
                // Events are sent as enum ordinals, so reordering FlightDataV2Info changes the ids
                // the service receives.
                subscribedEvents.add(info.ordinal());
            }

            if( ifeServiceApi != null ) {
                try {
                    Log.i(getTag(),"start subscribing: " + subscribedEvents.toString());
                    ifeServiceApi.subscribeFlightDataEvent( subscribedEvents,callback.hashCode(),callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }else{
                Log.w(getTag(),"mIfeServiceApi is null");
            }
        }

        public final void unregister()
        {
            if (null != this.ifeServiceApi) {
                try {

                    this.ifeServiceApi.unregisterFlightDataEventController(callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(getTag(), "FlightDataServiceConnection.onServiceConnected() error!");
                }
                // Cleared even if the remote unregister threw.
                ifeServiceApi = null;
            }
        }

        public final void removeSubscriptions(List<FlightDataV2Info> unSubscribeEvents) {
            if( ifeServiceApi != null ) {
                List<Integer> events = new ArrayList<>();

                try{
                    for(FlightDataV2Info info : unSubscribeEvents){
                        events.add(info.ordinal());
                        if( subscribedEvents.contains(info.ordinal()) ){
                            // indexOf is needed because remove(info.ordinal()) would call
                            // remove(int index). Example: with the list [5, 3] and ordinal 3,
                            // indexOf gives 1 and 3 is removed, whereas remove(3) would use 3 as a
                            // position past the end. Only the first occurrence is removed.
                            subscribedEvents.remove(subscribedEvents.indexOf(info.ordinal()));
                        }
                    }

                    Log.i(getTag(),"start unsubscribing: " + events.toString());
                    // Every requested ordinal is sent, including ones that were not in the local
                    // list.
                    ifeServiceApi.unsubscribeFlightDataEvent(events, callback.hashCode(), callback);
                }catch(RemoteException e){
                    e.printStackTrace();
                }
            }else{
                Log.w(getTag(),"mIfeServiceApi is null");
            }

        }
    }
}

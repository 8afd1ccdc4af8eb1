package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.app.Service;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Message;
import android.os.Process;
import android.os.RemoteCallbackList;
import java.util.HashMap;

// Each callback list tracks registered listeners by id; when a listener's process dies,
// the handler is told which id went away.
public class IfeDataService extends Service {

    private static FileSizeCallbackList fileSizeCallbacks;
    /**
     * This is shared by every list below to report dead listeners, and each onCallbackDied
     * dereferences it.
     */
    static ServiceHandler handler;
    private static final String TAG;

    /**
     * This is a named HandlerThread at default priority. Its run only delegates to HandlerThread,
     * which prepares and loops the thread's Looper.
     */
    final class ResponseControllerThread extends HandlerThread {

        public ResponseControllerThread() {
            super("ResponseController", Process.THREAD_PRIORITY_DEFAULT);

        }

        @Override
        public final void run() {
            super.run();
        }
    }

    /**
     * This holds at most one analytics listener per id. The map and the underlying
     * RemoteCallbackList are kept in step by setCallback and onCallbackDied.
     */
    static final class AnalyticsCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IAnalyticsCallback> analyticsCallbacks = new HashMap<Integer, IAnalyticsCallback>();

        private AnalyticsCallbackList() {}

        /**
         * The byte argument is ignored. This constructor lets code outside the class build the
         * list while the no-argument constructor stays private.
         */
        AnalyticsCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IAnalyticsCallback cb = (IAnalyticsCallback) callback;
            // The cookie is always the boxed id given to register in setCallback, so this cast
            // holds for every listener added there.
            Number id = (Integer) cookie;
            // The map lock is released before unregister and the handler message, so neither runs
            // while it is held.
            synchronized (analyticsCallbacks) {
                analyticsCallbacks.remove(id);
            }
            this.unregister(cb);
            // The handler must be assigned before any listener dies, because it is used here with
            // no null check. The value 111 marks the analytics list. Every list uses its own value
            // so the handler can tell them apart, and arg1 carries the id.
            Message analyticsCallbackDied = new Message();
            analyticsCallbackDied.what = 111;
            analyticsCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(analyticsCallbackDied);
        }

        public final void setCallback(int id, IAnalyticsCallback callback) {
            Log.d(TAG, "AnalyticsCallbackList.setCallback()");
            synchronized (analyticsCallbacks) {
                IAnalyticsCallback cb;
                if (callback != null) {
                    // The id is passed as the cookie, so onCallbackDied gets it back and can
                    // report which id went away.
                    register(callback, id);
                    Log.v(TAG, "Register analyticsCallback");
                    cb = analyticsCallbacks.put(id, callback);
                } else {
                    cb = analyticsCallbacks.remove(id);
                }
                // A replaced or removed listener is unregistered so its death no longer reaches
                // onCallbackDied. The identity check keeps a re-set of the same listener
                // registered. Example: setCallback(7, a) then setCallback(7, b) unregisters a, and
                // setCallback(7, a) twice keeps a. setCallback(7, null) unregisters whatever held
                // id 7, and does nothing if id 7 was empty.
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            // The map is cleared and the list killed under the same lock setCallback takes, so no
            // registration can land between the two steps. Once killed, the underlying
            // RemoteCallbackList refuses further registrations.
            synchronized (analyticsCallbacks) {
                analyticsCallbacks.clear();
                super.kill();
            }
        }

    }

    /**
     * This keeps one service discovery listener per id, using the analytics list's scheme. A death
     * is reported with what 101.
     */
    static final class ServiceDiscoveryCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IServiceDiscoveryCallback> serviceDiscoveryCallbacks = new HashMap<Integer, IServiceDiscoveryCallback>();

        private ServiceDiscoveryCallbackList() {}

        ServiceDiscoveryCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IServiceDiscoveryCallback cb = (IServiceDiscoveryCallback) callback;
            Number id = (Integer) cookie;
            synchronized (serviceDiscoveryCallbacks) {
                serviceDiscoveryCallbacks.remove(id);
            }
            this.unregister(cb);
            Message serviceDiscoveryCallbackDied = new Message();
            serviceDiscoveryCallbackDied.what = 101;
            serviceDiscoveryCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(serviceDiscoveryCallbackDied);
        }

        public final void setCallback(int id, IServiceDiscoveryCallback callback) {

            Log.d(TAG, "ServiceDiscoveryCallbackList.setCallback()");
            synchronized (serviceDiscoveryCallbacks) {
                IServiceDiscoveryCallback cb;
                if (callback != null) {
                    register(callback, id);
                    Log.v(TAG, "Add ServiceDiscovery callback");
                    cb = serviceDiscoveryCallbacks.put(id, callback);
                } else {
                    cb = serviceDiscoveryCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (serviceDiscoveryCallbacks) {
                serviceDiscoveryCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * This keeps one system service info listener per id. A death is reported with what 51.
     */
    static final class SystemServiceInfoCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, ISystemServiceInfoCallback> systemServiceInfoCallbacks = new HashMap<Integer, ISystemServiceInfoCallback>();

        private SystemServiceInfoCallbackList() {}

        SystemServiceInfoCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            ISystemServiceInfoCallback cb = (ISystemServiceInfoCallback) callback;
            Number id = (Integer) cookie;
            synchronized (systemServiceInfoCallbacks) {
                systemServiceInfoCallbacks.remove(id);
            }
            this.unregister(cb);
            Message systemServiceInfoCallbackDied = new Message();
            systemServiceInfoCallbackDied.what = 51;
            systemServiceInfoCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(systemServiceInfoCallbackDied);
        }

        public final void setCallback(int id, ISystemServiceInfoCallback callback) {
            synchronized (systemServiceInfoCallbacks) {
                ISystemServiceInfoCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = systemServiceInfoCallbacks.put(id, callback);
                } else {
                    cb = systemServiceInfoCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (systemServiceInfoCallbacks) {
                systemServiceInfoCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * This keeps one parental control listener per id. A death is reported with what 61.
     */
    static final class ParentalControlCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IParentalControlCallback> parentalControlCallbacks = new HashMap<Integer, IParentalControlCallback>();

        private ParentalControlCallbackList() {}

        ParentalControlCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IParentalControlCallback cb = (IParentalControlCallback) callback;
            Number id = (Integer) cookie;
            synchronized (parentalControlCallbacks) {
                parentalControlCallbacks.remove(id);
            }
            this.unregister(cb);
            Message parentalControlCallbackDied = new Message();
            parentalControlCallbackDied.what = 61;
            parentalControlCallbackDied.arg1 = (Integer) id;
            handler.sendMessage(parentalControlCallbackDied);
        }

        public final void setCallback(int id, IParentalControlCallback callback) {
            synchronized (parentalControlCallbacks) {
                IParentalControlCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = parentalControlCallbacks.put(id, callback);
                } else {
                    cb = parentalControlCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (parentalControlCallbacks) {
                parentalControlCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * This keeps one airport info listener per id. A death is reported with what 41.
     */
    static final class AirportInfoCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IAirportInfoCallback> airportInfoCallbacks = new HashMap<Integer, IAirportInfoCallback>();

        private AirportInfoCallbackList() {}

        AirportInfoCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IAirportInfoCallback cb = (IAirportInfoCallback) callback;
            Number id = (Integer) cookie;
            synchronized (airportInfoCallbacks) {
                airportInfoCallbacks.remove(id);
            }
            this.unregister(cb);
            Message airportInfoCallbacksDied = new Message();
            airportInfoCallbacksDied.what = 41;
            airportInfoCallbacksDied.arg1 = (Integer) id;
            handler.sendMessage(airportInfoCallbacksDied);
        }

        public final void setCallback(int id, IAirportInfoCallback callback) {
            synchronized (airportInfoCallbacks) {
                IAirportInfoCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = airportInfoCallbacks.put(id, callback);
                } else {
                    cb = airportInfoCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (airportInfoCallbacks) {
                // Both store calls run under the map lock, before the map is cleared and the list
                // is killed.
                AirportInfoStore.readObject();
                AirportInfoStore.writeObject();
                airportInfoCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * This keeps one seat listener per id. A death is reported with what 33.
     */
    static final class SeatCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, ISeatCallback> seatCallbacks = new HashMap<Integer, ISeatCallback>();

        private SeatCallbackList() {}

        SeatCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            ISeatCallback cb = (ISeatCallback) callback;
            Number id = (Integer) cookie;
            synchronized (seatCallbacks) {
                seatCallbacks.remove(id);
            }
            this.unregister(cb);
            Message seatCallbackList = new Message();
            seatCallbackList.what = 33;
            seatCallbackList.arg1 = (Integer) id;
            handler.sendMessage(seatCallbackList);
        }

        public final void setCallback(int id, ISeatCallback callback) {
            synchronized (seatCallbacks) {
                ISeatCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    Log.v(TAG, "Adding Callback");
                    cb = seatCallbacks.put(id, callback);
                } else {
                    cb = seatCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (seatCallbacks) {
                seatCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * This keeps one flight map image listener per id. A death is reported with what 21.
     */
    static final class FlightMapImageCallbackList extends RemoteCallbackList {

        private HashMap<Integer, IFlightMapImageCallback> flightMapImageCallbacks = new HashMap<Integer, IFlightMapImageCallback>();

        private FlightMapImageCallbackList() {}

        FlightMapImageCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IFlightMapImageCallback cb = (IFlightMapImageCallback) callback;
            Number id = (Integer) cookie;
            synchronized (flightMapImageCallbacks) {
                flightMapImageCallbacks.remove(id);
            }
            this.unregister(cb);
            Message flightMapImageCallbackList = new Message();
            flightMapImageCallbackList.what = 21;
            flightMapImageCallbackList.arg1 = (Integer) id;
            handler.sendMessage(flightMapImageCallbackList);
        }

        public final void setCallback(int id, IFlightMapImageCallback callback) {

            synchronized (flightMapImageCallbacks) {
                IFlightMapImageCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    cb = flightMapImageCallbacks.put(id, callback);
                } else {
                    cb = flightMapImageCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (flightMapImageCallbacks) {
                flightMapImageCallbacks.clear();
                super.kill();
            }
            flightMapImageCallbacks = null;
        }
    }

    /**
     * This keeps one flight data listener per id. A death is reported with what 11.
     */
    static final class FlightDataCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IFlightDataCallback> flightDataCallbacks = new HashMap<Integer, IFlightDataCallback>();

        private FlightDataCallbackList() {}

        FlightDataCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IFlightDataCallback cb = (IFlightDataCallback) callback;
            Number id = (Integer) cookie;
            synchronized (flightDataCallbacks) {
                flightDataCallbacks.remove(id);
            }
            this.unregister(cb);
            Message flightdataCallbackList = new Message();
            flightdataCallbackList.what = 11;
            flightdataCallbackList.arg1 = (Integer) id;
            handler.sendMessage(flightdataCallbackList);
        }

        public final void setCallback(int id, IFlightDataCallback callback) {

            synchronized (flightDataCallbacks) {
                IFlightDataCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    cb = flightDataCallbacks.put(id, callback);
                } else {
                    cb = flightDataCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {

            synchronized (flightDataCallbacks) {
                flightDataCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * This keeps one metadata listener per id. A death is reported with what 1.
     */
    static final class MetadataCallbackList extends RemoteCallbackList {

        private final HashMap<Integer, IMetadataCallback> metadataCallbacks = new HashMap<Integer, IMetadataCallback>();

        private MetadataCallbackList() {}

        MetadataCallbackList(byte b) {
            this();
        }

        @Override
        public final void onCallbackDied(IInterface callback, Object cookie) {
            IMetadataCallback cb = (IMetadataCallback) callback;
            Number id = (Integer) cookie;
            synchronized (metadataCallbacks) {
                metadataCallbacks.remove(id);
            }
            this.unregister(cb);
            Message metadataCallbackList = new Message();
            metadataCallbackList.what = 1;
            metadataCallbackList.arg1 = (Integer) id;
            handler.sendMessage(metadataCallbackList);
        }

        public final void setCallback(int id, IMetadataCallback callback) {
            synchronized (metadataCallbacks) {
                IMetadataCallback cb;
                if (callback != null) {
                    this.register(callback, id);
                    cb = metadataCallbacks.put(id, callback);
                } else {
                    cb = metadataCallbacks.remove(id);
                }
                if (cb != null && cb != callback) {
                    this.unregister(cb);
                }
            }

        }

        @Override
        public final void kill() {
            synchronized (metadataCallbacks) {

                metadataCallbacks.clear();
                super.kill();
            }
        }

        /**
         * This returns null when no listener is set for the id.
         */
        public final IMetadataCallback getCallback(int id) {
            return metadataCallbacks.get(id);
        }
    }

}

package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This service keeps one callback list per data type, each keyed by client reference id, plus a
 * connection to the remote Ife service api for flight data, logging and system events.
 */
public class IfeDataService extends Service {
    private static ServiceCallbackList serviceCallbacks;
    /**
     * This handler is static and shared by all the callback lists. It must be set before any
     * callback dies.
     */
    static MessageHandler messageHandler;
    private static final String TAG;
    private List<Integer> subscribedFlightDataEvents;
    private DataRequestManager requestManager = null;

    /**
     * Connection to the remote Ife service api
     */
    final class FlightDataServiceConnection implements ServiceConnection {

        // Call to remote Ife Api Service
        private IIfeServiceApi apiService = null;

        private FlightDataServiceConnection() {}

        /**
         * The byte argument is ignored. This constructor only makes the private one reachable from
         * the outer class.
         */
        FlightDataServiceConnection(byte b) {
            this();
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "IfeDataService.onRemoteServiceConnected(" + name + ")");
            // asInterface returns null for a null binder, which the check below handles.
            this.apiService = IIfeServiceApi.Stub.asInterface(service);

            if (apiService != null) { // Connection to remote service has been
                                      // established
                Log.v(TAG, "bind to IfeRemoteService succeed");
                // The remote calls run in this order, and a RemoteException skips every call after
                // the failing one.
                try {
                    /*
                     * Register the Ife Data Service on the event handler
                     */
                    apiService.registerFlightDataEventController(IfeDataService.this.hashCode(), flightDataEventCallback);

                    /*
                     * Subscribe to the open and close flight events
                     */
                    subscribedFlightDataEvents.add(FlightDataV1Info.OPEN_FLIGHT.ordinal());
                    subscribedFlightDataEvents.add(FlightDataV1Info.CLOSE_FLIGHT.ordinal());

                    if (subscribedFlightDataEvents.size() > 0) {
                        apiService.subscribeFlightDataEvent(subscribedFlightDataEvents, IfeDataService.this.hashCode(), flightDataEventCallback);
                    }

                    /*
                     * Register the Ife Data Service on the internal event
                     * manager service
                     */
                    apiService.registerPacInternalEvent(IfeDataService.this.hashCode(), pacInternalEventCallback);

                    /*
                     * Subscribe to Logging Updates
                     */
                    apiService.subscribeLoggingUpdateEvent(IfeDataService.this.hashCode());

                    /*
                     * Get Initial Current Log Level
                     */
                    IDynamicLoggingService dynamicLogService = IDynamicLoggingService.Stub.asInterface(apiService.requestService(InFlightServices.INTERNAL.name()));

                    if (dynamicLogService != null) {
                        // The remote level is used as an ordinal of Log.LOG_LEVEL. A value outside
                        // 0 to values().length - 1 throws ArrayIndexOutOfBoundsException, which
                        // the RemoteException handler below does not catch.
                        Log.v(TAG, "Current log level: " + Log.LOG_LEVEL.values()[(dynamicLogService.getLogLevel())]);
                        PacInternalEventHelper.setCurrentLogLevel(Log.LOG_LEVEL.values()[(dynamicLogService.getLogLevel())]);
                    }

                    // Register for Ife system events
                    apiService.registerIfeSystemEvent(IfeDataService.this.hashCode(), ifeSystemEventCallback);

                    // Subscribe to system service events
                    apiService.subscribeSystemServiceEvent(IfeDataService.this.hashCode());

                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");
            // Only the reference is dropped here. Nothing is unregistered, since the remote side
            // is no longer reachable.
            apiService = null;
        }

        /**
         * Unregisters this service from the remote Ife service api
         */
        public final void unregisterFromService() {
            if (apiService != null) {
                try {
                    // Unregister the Flight Data event controller
                    apiService.unregisterFlightDataEventController(IfeDataService.this.hashCode());

                    // Unsubscribe from logging updates
                    apiService.unsubscribeLoggingUpdateEvent(IfeDataService.this.hashCode());

                    // Unregister for Ife Internal Events
                    apiService.unregisterPacInternalEvent(IfeDataService.this.hashCode());

                    // Unregister for Ife system events
                    apiService.unregisterIfeSystemEvent(IfeDataService.this.hashCode());

                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
                // The reference is dropped even when an unregister call failed, so a second call
                // does nothing.
                this.apiService = null; // Clean up object
            }
        }

        /**
         * The ordinals of all given events go to the remote side, including ones not in the local
         * list. When the api is not bound, nothing is sent and the local list stays unchanged.
         */
        public final void unsubscribeFlightDataEvents(List<FlightDataV1Info> events) {
            if (apiService != null) {
                try {
                    List<Integer> ids = new ArrayList<Integer>();
                    for (FlightDataV1Info event : events) {
                        ids.add(event.ordinal());

                        // Remove from the internal events if it's in our list
                        if (subscribedFlightDataEvents.contains(event.ordinal())) {
                            // The index from indexOf is passed because remove(event.ordinal()) on
                            // a List<Integer> binds to remove(int index). With a list of [5, 7]
                            // and ordinal 7, that would look for index 7 rather than the value 7.
                            // Only the first matching entry is removed.
                            subscribedFlightDataEvents.remove(subscribedFlightDataEvents.indexOf(event.ordinal()));
                        }
                    }
                    // Unsubscribe the given Flight Data events
                    Log.i(TAG, "start unsubscribing: " + ids.toString());
                    // An empty events list still makes the remote call, with an empty id list.
                    apiService.unsubscribeFlightDataEvent(ids, IfeDataService.this.hashCode(), flightDataEventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(IfeDataService.TAG, "mIfeServiceApi is null");
            }
        }
    } // Flight Data Service Connection

    // Specific Service Callback for Routes Info only
    final class RoutesInfoCallbackList extends RemoteCallbackList<IRoutesInfoCallback> {
        /**
         * This map mirrors the registrations by reference id so a replaced callback can be found
         * and unregistered. It holds at most one callback per id.
         */
        private final HashMap<Integer, IRoutesInfoCallback> routesCallbacks = new HashMap<Integer, IRoutesInfoCallback>();

        private RoutesInfoCallbackList() {}

        RoutesInfoCallbackList(byte b) {
            this();
        }

        /**
         * RemoteCallbackList calls this when the client's process dies, passing the reference id
         * given at registration as the cookie. messageHandler must already be set when this runs.
         */
        @Override
        public final void onCallbackDied(IRoutesInfoCallback callback, Object referenceId) {
            int refId = (int) referenceId;
            synchronized (routesCallbacks) {
                routesCallbacks.remove(refId);
            }
            unregister(callback);

            // Send Message to handler to handle termination of task associated
            // with reference id
            Message m = new Message();
            // The handler tells the cases apart by what. Routes and EPG post 181 and crew order
            // posts 171, each with the reference id in arg1.
            m.what = 181;
            m.arg1 = refId;
            messageHandler.sendMessage(m);
        }

        public final void setRoutesCallback(int referenceId, IRoutesInfoCallback callback) {
            Log.d(TAG, "IRoutesInfoCallback.setCallback()");

            synchronized (routesCallbacks) {
                IRoutesInfoCallback prevCallback;

                if (callback != null) {
                    register(callback, referenceId);
                    Log.v(TAG, "Register routesCallback");
                    prevCallback = routesCallbacks.put(referenceId, callback);
                } else {
                    prevCallback = routesCallbacks.remove(referenceId);
                }

                // Skipping the unregister when the same callback is set again keeps the
                // registration made just above. With a null callback, the previous callback for
                // this reference id is dropped from both the map and the list.
                if (prevCallback != null && prevCallback != callback) {
                    unregister(prevCallback);
                }
            }
        }

        @Override
        public final void kill() {
            // Clearing and killing under the map lock keeps setRoutesCallback from registering
            // between the two steps.
            synchronized (routesCallbacks) {
                routesCallbacks.clear();
                super.kill();
            }
        }

        public final void sendRoutesResponse(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);

            try {
                // beginBroadcast throws IllegalStateException if a broadcast is already open on
                // this list. Each begin is paired with finishBroadcast.
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    // The cookies are the Integer reference ids given to register, so equals
                    // against the boxed int matches. Every callback registered under this id is
                    // called, not only one.
                    if (getBroadcastCookie(i).equals(referenceId)) {

                        try {
                            IRoutesInfoCallback callback = (IRoutesInfoCallback) getBroadcastItem(i);

                            callback.onRoutesInfoRequestSuccess(requestId, (Bundle) response);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        public final void sendRoutesError(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            IRoutesInfoCallback callback = (IRoutesInfoCallback) getBroadcastItem(i);

                            // A missing "error" key yields 0. The message passed is always empty.
                            callback.onRoutesInfoRequestError(requestId, (int) response.getInt("error"), "");
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        public final void clearCallbacksByReferenceId(int referenceId) {
            Log.v(TAG, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        // Requests are cleared only while at least one callback is still
                        // registered under this reference id.
                        requestManager.clearRequests(referenceId, ServiceType.SERVICE_ROUTES_INFO);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException e) {
                Log.exception(e);
            }
        }

        /**
         * This takes the list's monitor first and then the service's. Any code that holds both
         * must take them in this same order.
         */
        public synchronized final void cancelRequest(int refId, String requestId) throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);

                // Without a request manager, nothing is cancelled.
                if (requestManager != null) {
                    // Without a request id, every request of the reference id is cleared
                    if (requestId == null || requestId.isEmpty()) {
                        requestManager.clearRequests(refId, ServiceType.SERVICE_ROUTES_INFO);
                    } else {
                        requestManager.cancelRequest(ServiceType.SERVICE_ROUTES_INFO, requestId);
                    }
                }
            }
        }
    }// Specific Service Callback for Routes Info only

    final class EpgCallbackList extends RemoteCallbackList<IEPGCallback> {
        private final HashMap<Integer, IEPGCallback> epgCallbacks = new HashMap<Integer, IEPGCallback>();

        private EpgCallbackList() {}

        EpgCallbackList(byte b) {
            this();
        }

        /**
         * This follows the routes list, including what = 181 and the reference id in arg1.
         */
        @Override
        public final void onCallbackDied(IEPGCallback callback, Object referenceId) {
            int refId = (int) referenceId;
            synchronized (epgCallbacks) {
                epgCallbacks.remove(refId);
            }
            unregister(callback);

            // Send Message to handler to handle termination of task associated
            // with reference id
            Message m = new Message();
            m.what = 181;
            m.arg1 = refId;
            messageHandler.sendMessage(m);
        }

        public final void setEpgCallback(int referenceId, IEPGCallback callback) {
            Log.d(TAG, "IEPGCallback.setCallback()");

            synchronized (epgCallbacks) {
                IEPGCallback prevCallback;

                if (callback != null) {
                    register(callback, referenceId);
                    Log.v(TAG, "Register epgCallback");
                    prevCallback = epgCallbacks.put(referenceId, callback);
                } else {
                    prevCallback = epgCallbacks.remove(referenceId);
                }

                // As in the routes list, setting the same callback again keeps its registration,
                // and null drops the previous one.
                if (prevCallback != null && prevCallback != callback) {
                    unregister(prevCallback);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (epgCallbacks) {
                epgCallbacks.clear();
                super.kill();
            }
        }

        public final void sendEpgResponse(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    // Only callbacks whose cookie equals this reference id are called.
                    if (getBroadcastCookie(i).equals(referenceId)) {

                        try {
                            IEPGCallback callback = (IEPGCallback) getBroadcastItem(i);

                            callback.onEPGRequestSuccess(requestId, (Bundle) response);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        public final void sendEpgError(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            IEPGCallback callback = (IEPGCallback) getBroadcastItem(i);

                            // A missing "error" key yields 0. The message passed is always empty.
                            callback.onEPGRequestError(requestId, (int) response.getInt("error"), "");
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        public final void clearEpgCallbacks(int referenceId) {
            Log.v(TAG, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    // EPG requests are cleared only while a callback is still registered under
                    // this reference id.
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        requestManager.clearRequests(referenceId, ServiceType.SERVICE_EPG);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException e) {
                Log.exception(e);
            }
        }

        /**
         * The lock order is list, then service, the same as cancelRequest in the routes list.
         */
        public synchronized final void cancelEpgRequest(int refId, String requestId) throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);

                if (requestManager != null) {
                    // Without a request id, every request of the reference id is cleared
                    if (requestId == null || requestId.isEmpty()) {
                        requestManager.clearRequests(refId, ServiceType.SERVICE_EPG);
                    } else {
                        requestManager.cancelRequest(ServiceType.SERVICE_EPG, requestId);
                    }
                }
            }
        }
    }// Specific Service Callback for EPG only

    final class CrewOrderCallbackList extends RemoteCallbackList<ICrewOrderCallback> {
        private final HashMap<Integer, ICrewOrderCallback> crewOrderCallbacks = new HashMap<Integer, ICrewOrderCallback>();

        private CrewOrderCallbackList() {}

        CrewOrderCallbackList(byte b) {
            this();
        }

        /**
         * This follows the routes list, but posts what = 171 with the reference id in arg1.
         */
        @Override
        public final void onCallbackDied(ICrewOrderCallback callback, Object referenceId) {
            int refId = (int) referenceId;
            synchronized (crewOrderCallbacks) {
                crewOrderCallbacks.remove(refId);
            }
            unregister(callback);

            // Send Message to handler to handle termination of task associated
            // with reference id
            Message m = new Message();
            m.what = 171;
            m.arg1 = refId;
            messageHandler.sendMessage(m);
        }

        public final void setCrewOrderCallback(int referenceId, ICrewOrderCallback callback) {
            Log.d(TAG, "ICrewOrderCallback.setCallback()");

            synchronized (crewOrderCallbacks) {
                ICrewOrderCallback prevCallback;

                if (callback != null) {
                    register(callback, referenceId);
                    Log.v(TAG, "Register crewOrderCallback");
                    prevCallback = crewOrderCallbacks.put(referenceId, callback);
                } else {
                    prevCallback = crewOrderCallbacks.remove(referenceId);
                }

                // As in the routes list, setting the same callback again keeps its registration,
                // and null drops the previous one.
                if (prevCallback != null && prevCallback != callback) {
                    unregister(prevCallback);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (crewOrderCallbacks) {
                crewOrderCallbacks.clear();
                super.kill();
            }
        }

        public final void sendCrewOrderResponse(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    // Only callbacks whose cookie equals this reference id are called.
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            ICrewOrderCallback callback = (ICrewOrderCallback) getBroadcastItem(i);

                            callback.onCrewOrderRequestSuccess(requestId, (Bundle) response);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        public final void sendCrewOrderError(int referenceId, String requestId, Bundle response) {
            Log.v(TAG, "sendError() refId=" + referenceId + ", requestId=" + requestId);

            try {
                int N = beginBroadcast();

                for (int i = 0; i < N; i++) {
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        try {
                            ICrewOrderCallback callback = (ICrewOrderCallback) getBroadcastItem(i);

                            // A missing "error" key yields 0. The message passed is always empty.
                            callback.onCrewOrderRequestError(requestId, (int) response.getInt("error"), "");
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        public final void clearCrewOrderCallbacks(int referenceId) {
            Log.v(TAG, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                int N = beginBroadcast();
                for (int i = 0; i < N; i++) {
                    // Crew order requests are cleared only while a callback is still registered
                    // under this reference id.
                    if (getBroadcastCookie(i).equals(referenceId)) {
                        requestManager.clearRequests(referenceId, ServiceType.SERVICE_CREW_ORDER);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * The lock order is list, then service, the same as cancelRequest in the routes list.
         */
        public synchronized final void cancelCrewOrderRequest(int refId, String requestId) throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);

                if (requestManager != null) {
                    // Without a request id, every request of the reference id is cleared
                    if (requestId == null || requestId.isEmpty()) {
                        requestManager.clearRequests(refId, ServiceType.SERVICE_CREW_ORDER);
                    } else {
                        requestManager.cancelRequest(ServiceType.SERVICE_CREW_ORDER, requestId);
                    }
                }
            }
        }
    }// Specific Service Callback for Crew Order only

}

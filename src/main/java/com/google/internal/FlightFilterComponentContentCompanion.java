/*
 * Tracks system services by binding to two services at construction: the data service answers
 * requests for the available and seat service lists, and the IFE service pushes per-service state
 * events. Each list request sits in a slot on DataServiceConnection until a response whose request
 * id and type match it arrives. A map of service infos keyed by service code is filled through
 * addServiceInfos and by incoming events, and listeners receive copies of its values.
 * internalListener forwards readiness to the caller's listener and drops that listener once both
 * lists are ready or an error is reported. ServiceHandler runs on the main looper and turns fetch
 * and cancel messages into calls on the data connection.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.servicecontrol.SystemServiceV1;
import aero.panasonic.inflight.services.servicecontrol.SystemServicesRequestBase;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightFilterComponentContentCompanion {
    /**
     * Log tag for the outer class, IfeServiceConnection and ServiceHandler; DataServiceConnection
     * logs under its own logTag.
     */
    public static final String TAG = "isUiRunningTest";
    /**
     * Told when an event changes the state of a service code already in the map; may be null, and
     * every use checks for that.
     */
    public SystemServiceV1.ServiceStateChangedListener stateListener;
    /**
     * Set when the available list is reported to readyListener and reset when a new available
     * fetch runs; with seatListReady it decides when readyListener is dropped.
     */
    private boolean hasPendingBatchRequest;
    /**
     * Receives a fresh copy of all known service infos when either list becomes ready or an event
     * brings a new service code; may be null.
     */
    public SystemServiceV1.AvailableServicesListChangedListener listChangedListener;
    /**
     * Set when the seat list is reported to readyListener and reset when a new seat fetch runs.
     */
    private boolean seatListReady;
    /**
     * Service infos keyed by service code; writes and snapshot copies lock on the map itself.
     */
    public HashMap<String, SystemServiceV1.SystemServiceInfo> serviceInfoMap;
    public IfeServiceConnection ifeConnection;
    public ServiceHandler handler;
    /**
     * Identifies this instance to both remote services in register, fetch and cancel calls; taken
     * from hashCode in the constructor.
     */
    private int listenerId;
    /**
     * Caller's listener; once set to null it is never restored, so no further ready or error calls
     * reach it.
     */
    private SystemServiceV1.AvailableServicesListReadyListener readyListener;
    /**
     * Wrapper given to every request object this class creates, so readiness and errors reach
     * readyListener and listChangedListener.
     */
    private SystemServiceV1.AvailableServicesListReadyListener internalListener;
    public DataServiceConnection dataConnection;
    public Context mContext;

    /**
     * Static accessors through which the inner classes and the request runnables reach this
     * instance's state.
     */
    public static SystemServiceV1.AvailableServicesListReadyListener getInternalListener(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.internalListener;
    }

    public static Context getContext(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.mContext;
    }

    public static SystemServiceV1.ServiceStateChangedListener getStateListener(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.stateListener;
    }

    public static HashMap getServiceInfoMap(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.serviceInfoMap;
    }

    public static DataServiceConnection getDataConnection(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.dataConnection;
    }

    public static int getListenerId(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.listenerId;
    }

    public static SystemServiceV1.AvailableServicesListChangedListener getListChangedListener(FlightFilterComponentContentCompanion componentContentCompanionInstance) {
        return componentContentCompanionInstance.listChangedListener;
    }

    /**
     * Every field the connection callbacks use is set before binding starts, because
     * onServiceConnected may run as soon as a bind succeeds.
     */
    public FlightFilterComponentContentCompanion(Context context, SystemServiceV1.AvailableServicesListReadyListener privListener) {
        this.mContext = context;
        this.readyListener = privListener;
        // Forwards to readyListener until both lists have reported ready, in either order, or an
        // error has been reported.
        internalListener = new SystemServiceV1.AvailableServicesListReadyListener() {
            @Override
            synchronized public final void onAvailableServicesListReady() {
                if (readyListener != null) {
                    readyListener.onAvailableServicesListReady();
                    // Example: available ready first sets this flag, seatListReady is still false
                    // so the listener stays; the later seat callback sets seatListReady, sees this
                    // flag and clears the listener.
                    hasPendingBatchRequest = true;
                    if (seatListReady) {
                        readyListener = null;
                    }
                }
                // Runs even after readyListener has been dropped, so list-change listeners hear
                // about every completed list.
                if (listChangedListener != null) {
                    listChangedListener.onAvailableServicesListChanged(
                            copyServiceInfos()
                    );
                }
            }

            @Override
            synchronized public final void onSeatServicesListReady() {
                if (readyListener != null) {
                    readyListener.onSeatServicesListReady();
                    seatListReady = true;
                    if (hasPendingBatchRequest) {
                        readyListener = null;
                    }
                }
                if (listChangedListener != null) {
                    listChangedListener.onAvailableServicesListChanged(
                            copyServiceInfos()
                    );
                }
            }

            @Override
            public final void onAvailableServicesListError() {
                if (readyListener != null) {
                    readyListener.onAvailableServicesListError();
                    readyListener = null;
                }
            }
        };
        // Must be set before binding, since both connections send it as soon as they are
        // connected.
        listenerId = hashCode();
        serviceInfoMap = new HashMap<>();
        dataConnection = new DataServiceConnection();
        ifeConnection = new IfeServiceConnection();
        handler = new ServiceHandler(dataConnection);
        // Binds the data connection under "systemservice" and the IFE connection with the given
        // flag; results arrive later through each connection's onServiceConnected.
        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        serviceUtil.bindToIfeDataService("systemservice", dataConnection);
        serviceUtil.bindToIfeService(ifeConnection, 73);

    }

    /**
     * Entries with a code already present replace the stored object; an empty list leaves the map
     * unchanged and a null list throws NullPointerException.
     */
    public final void addServiceInfos(List<SystemServiceV1.SystemServiceInfo> infos) {
        synchronized (serviceInfoMap) {
            for (SystemServiceV1.SystemServiceInfo info : infos) {
                serviceInfoMap.put(info.getServiceCode(), info);
            }
        }
    }

    /**
     * Copies the values under the map's lock so listeners can iterate without holding it; the info
     * objects themselves are shared with the map.
     */
    private ArrayList<SystemServiceV1.SystemServiceInfo> copyServiceInfos() {
        synchronized (serviceInfoMap) {
            return new ArrayList<SystemServiceV1.SystemServiceInfo>(serviceInfoMap.values());
        }
    }

    /**
     * Only three DataError values have a specific mapping, for example DATA_ERROR_SERVER_ERROR
     * becomes CONNECTION_ERROR; every other value yields UNKNOWN, and a null error throws
     * NullPointerException from the switch.
     */
    public static SystemServiceV1.SystemServiceInfoError toSystemServiceInfoError(
            DataError error) {
        SystemServiceV1.SystemServiceInfoError errCode = SystemServiceV1.SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_UNKNOWN;
        switch (error) {
            case DATA_ERROR_SERVER_ERROR:
                errCode = SystemServiceV1.SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                errCode = SystemServiceV1.SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND;
                break;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                errCode = SystemServiceV1.SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST;
                break;
            default:
                break;
        }
        return errCode;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Receives pushed state events for single services and, on a connection reset, triggers a
     * refetch of both lists.
     */
    public class IfeServiceConnection implements ServiceConnection {
        public IIfeServiceApi ifeService = null;

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(TAG, "IfeServiceConnection.onServiceConnected(" + componentName + ")");
            ifeService = IIfeServiceApi.Stub.asInterface(iBinder);
            if (ifeService != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // A RemoteException from registration also skips the subscribe call, and both
                    // are only logged; nothing retries until the next onServiceConnected.
                    ifeService.registerSystemServiceController(getListenerId(FlightFilterComponentContentCompanion.this), eventCallback);
                    ifeService.subscribeSystemServiceEvent(getListenerId(FlightFilterComponentContentCompanion.this));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "IfeServiceConnection.onServiceConnected()");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "IfeServiceConnection.onServiceDisconnected(" + componentName + ")");
            // Clears only the local proxy; eventCallback stays registered from this side's view
            // until a reconnect repeats registration.
            ifeService = null;
        }

        /**
         * Each event carries one service info as JSON; malformed JSON is logged and the event is
         * dropped.
         */
        private ISystemServiceEventCallback eventCallback = new ISystemServiceEventCallback.Stub() {
            @Override
            public void onSystemServiceEventUpdate(String infoJson) throws
                    RemoteException {
                try {
                    Log.v(TAG, "onSystemServiceEventUpdate() " + infoJson);
                    JSONObject jsonObject = new JSONObject(infoJson);
                    SystemServiceV1.SystemServiceInfo systemServiceInfo = new SystemServiceV1
                            .SystemServiceInfo(jsonObject);
                    // For a known code only the state is copied into the stored object, which is
                    // then passed to stateListener; snapshots handed out earlier hold that same
                    // object and see the change.
                    if (getServiceInfoMap(FlightFilterComponentContentCompanion.this).get(systemServiceInfo.getServiceCode()) != null) {
                        SystemServiceV1.SystemServiceInfo service = (SystemServiceV1.SystemServiceInfo) getServiceInfoMap(FlightFilterComponentContentCompanion.this).get(systemServiceInfo.
                                getServiceCode());
                        service.setServiceState(systemServiceInfo.getServiceState());
                        if (getStateListener(FlightFilterComponentContentCompanion.this) != null) {
                            getStateListener(FlightFilterComponentContentCompanion.this).onServiceStateChanged(service);
                        }
                    } else {
                        // An unknown code is inserted whole and reported as a list change rather
                        // than a state change.
                        synchronized (serviceInfoMap) {
                            getServiceInfoMap(FlightFilterComponentContentCompanion.this).put(systemServiceInfo.getServiceCode(),
                                    systemServiceInfo);
                        }
                        if (getListChangedListener(FlightFilterComponentContentCompanion.this) != null) {
                            getListChangedListener(FlightFilterComponentContentCompanion.this).onAvailableServicesListChanged(
                                    copyServiceInfos()
                            );
                        }

                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    Log.e(TAG, "ISystemServiceEventCallback.onSystemServiceEventUpdate() parsing " +
                            "json string error: " + infoJson);

                }
            }

            @Override
            public void onConnectionReset() throws RemoteException {
                // Both fetches replace their pending request objects, so responses to requests
                // made before the reset no longer match a slot.
                getDataConnection(FlightFilterComponentContentCompanion.this).fetchAvailableServices();
                getDataConnection(FlightFilterComponentContentCompanion.this).fetchSeatServices();
            }
        };
    }

    /**
     * Holds the data service proxy and the two pending request slots, and matches asynchronous
     * list responses and errors back to those slots by request id.
     */
    public class DataServiceConnection implements ServiceConnection {

        public final String logTag = DataServiceConnection.class.getSimpleName();
        public IDataApi dataApi = null;
        /**
         * Pending request slots; set by the fetch and get*List methods, matched by request id in
         * infoCallback, and cleared after a matching success.
         */
        SystemServicesRequestBase availableServicesRequest = null;
        SystemServicesRequestBase seatServicesRequest = null;

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(logTag, "onServiceConnected(" + componentName + ")");
            // A null binder leaves dataApi as it was, so the check below uses the previous proxy,
            // if any.
            if (iBinder != null) {
                dataApi = IDataApi.Stub.asInterface(iBinder);
            }
            if (dataApi != null) {
                Log.v(logTag, "Service bound succeed!");
                try {
                    // The callback is registered before fetching so responses have a receiver; a
                    // RemoteException here also skips both fetches.
                    dataApi.registerSystemServiceInfo(infoCallback, getListenerId(FlightFilterComponentContentCompanion.this));
                    Log.v(logTag, "register callback succeed!");
                    fetchAvailableServices();
                    fetchSeatServices();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(logTag, "aidl call error!");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(logTag, "onServiceDisconnected(" + name + ")");
            dataApi = null;
        }

        /**
         * Its monitor is also taken by the fetch threads while they store a request id, so the
         * synchronized success handler cannot match a response before its id is stored.
         */
        private ISystemServiceInfoCallback
                infoCallback = new ISystemServiceInfoCallback.Stub() {

            @Override
            public synchronized void onSystemServicesListSuccess(Bundle responseBundle) throws RemoteException {
                Log.v(logTag, "onSystemServicesListSuccess()");
                // The payload, request id and request type are all read from the bundle; a missing
                // payload or a missing id or type drops the response with a log entry.
                String jsonString = responseBundle.getString("data_response");
                if (jsonString == null) {
                    Log.e(logTag, "the response string is null");
                    return;
                }
                String requestId = responseBundle.getString("request_id");
                String requestType = responseBundle.getString("request_type");
                if (requestId == null || requestType == null) {
                    Log.e(logTag, "requestId=" + requestId + ", requestType=" + requestType);
                    Log.e(logTag, "requestType or/and requestType is null from aidl call " +
                            "onSystemServicesListSuccess()");
                    return;
                }
                // Ids compare case-insensitively and the type must equal the slot's request type
                // name; an id match with a wrong type is ignored without trying the seat slot.
                if (availableServicesRequest != null && requestId.equalsIgnoreCase
                        (availableServicesRequest.getRequestId())) {
                    if (requestType.equalsIgnoreCase(availableServicesRequest.getRequestType()
                            .name())) {
                        availableServicesRequest.onAvailableServicesListReceived(jsonString);
                        // Clearing the slot means a repeated response with the same id falls
                        // through to the logging branch.
                        availableServicesRequest = null;
                    }
                } else if (seatServicesRequest != null && requestId.equalsIgnoreCase(seatServicesRequest.getRequestId())) {
                    if (requestType.equalsIgnoreCase(seatServicesRequest.getRequestType().name())) {
                        seatServicesRequest.onSeatServicesListReceived(jsonString);
                        seatServicesRequest = null;
                    }
                } else {
                    Log.v(logTag, "receiving json string: " + jsonString);
                    Log.v(logTag, "but the requestId or requestType is not correct: ");
                    Log.v(logTag, "incoming requestId=" + requestId + ", requestType=" + requestType);
                }
            }

            // Which list's errors are forwarded depends on seatback: on seatback a seat error is
            // forwarded and an available error is reported as ready; off seatback the roles are
            // reversed.
            @Override
            public void onSystemServicesInfoRequestError(int errorCode, String requestID) throws RemoteException {
                Log.v(logTag, "onSystemServicesInfoRequestError()");

                new ServiceUtil(getContext(FlightFilterComponentContentCompanion.this));

                if (ServiceUtil.isOnSeatback()) {
                    if (seatServicesRequest != null && TextUtils.equals(seatServicesRequest.getRequestId(), requestID)) {
                        // The numeric code goes through DataError and toSystemServiceInfoError
                        // before reaching the request, so unmapped codes arrive as UNKNOWN.
                        seatServicesRequest.onAvailableServicesListError
                                (toSystemServiceInfoError(DataError.getDataErrorById(errorCode)));
                    } else if (availableServicesRequest != null && TextUtils.equals(availableServicesRequest.getRequestId(), requestID)) {
                        Log.v(logTag, "on seatback - ignoring error. triggering onAvailableServicesListReady");
                        // Reports the available list as ready through internalListener, which also
                        // raises the flag readyListener needs.
                        getInternalListener(FlightFilterComponentContentCompanion.this).onAvailableServicesListReady();
                    }

                } else if (!ServiceUtil.isOnSeatback()) {
                    if (availableServicesRequest != null && TextUtils.equals(availableServicesRequest.getRequestId(), requestID)) {
                        availableServicesRequest.onAvailableServicesListError
                                (toSystemServiceInfoError(DataError.getDataErrorById(errorCode)));
                    } else if (seatServicesRequest != null && TextUtils.equals(seatServicesRequest.getRequestId(), requestID)) {
                        Log.v(logTag, "not on seatback - ignoring error. triggering onSeatServicesListReady");
                        // Reports the seat list as ready through internalListener, which also sets
                        // seatListReady.
                        getInternalListener(FlightFilterComponentContentCompanion.this).onSeatServicesListReady();
                    }
                }
            }
        };

        /**
         * The new request replaces the slot at once on the calling thread, and its id is filled in
         * later by a separate thread; a response to an older available request then matches
         * nothing.
         */
        public final void fetchAvailableServices() {
            Log.v(logTag, "fetchSystemServiceInfo()");
            availableServicesRequest = new FlightFilterComponentModelserializer(FlightFilterComponentContentCompanion.this,
                    getInternalListener(FlightFilterComponentContentCompanion.this));
            Thread fetchThread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Resetting the flag means readyListener is released only after this new
                        // round reports ready.
                        hasPendingBatchRequest = false;
                        // The local copy keeps a disconnect that nulls dataApi after the check
                        // from turning into a NullPointerException; with no service the request
                        // stays without an id.
                        IDataApi api = dataApi;
                        if (api == null) {
                            return;
                        }
                        synchronized (infoCallback) {
                            availableServicesRequest.setRequestId(api.getAvailableServiceList(getListenerId(FlightFilterComponentContentCompanion.this)));
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            });
            fetchThread.start();
        }

        /**
         * Mirrors fetchAvailableServices for the seat slot, using the seat request type and
         * seatListReady.
         */
        public final void fetchSeatServices() {
            Log.v(logTag, "fetchSeatServiceInfo()");
            seatServicesRequest = new FlightFilterComponentModelCompanion(FlightFilterComponentContentCompanion.this,
                    getInternalListener(FlightFilterComponentContentCompanion.this));
            Thread fetchThread = new Thread(new Runnable() {

                @Override
                public final void run() {
                    try {
                        seatListReady = false;
                        IDataApi api = dataApi;
                        if (api == null) {
                            return;
                        }
                        // Held across the remote call and the id assignment so a fast response
                        // waits until the slot knows its id.
                        synchronized (infoCallback) {
                            seatServicesRequest.setRequestId(api.getSeatServiceList(getListenerId(FlightFilterComponentContentCompanion.this)));
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            });
            fetchThread.start();
        }

        /**
         * With the service bound, this asks it to cancel by request id, and the local slots stay
         * as they are. Without a bound service, the local slot matching the type of the request
         * passed in is cleared.
         */
        public final void cancelRequest(SystemServicesRequestBase systemServiceFetchRequest) {
            if (dataApi != null) {
                try {
                    dataApi.cancelRequest(getListenerId(FlightFilterComponentContentCompanion.this), systemServiceFetchRequest.getRequestId());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(logTag, "aidl call error!");
                }
            } else if (systemServiceFetchRequest instanceof FlightFilterComponentModelCompanion) {
                seatServicesRequest = null;
            } else {
                availableServicesRequest = null;
            }
        }

        /**
         * Any pending available request is cancelled first and the slot then takes fetchRequest;
         * with no service bound the request is only stored and no remote call is made.
         */
        final void getAvailbaleServicesList(SystemServicesRequestBase fetchRequest) {
            Log.v(logTag, "getAvailbaleServicesList()");
            if (availableServicesRequest != null) {
                cancelRequest(availableServicesRequest);
            }
            availableServicesRequest = fetchRequest;
            if (dataApi != null) {
                Log.v(logTag, availableServicesRequest.toString());
                // The remote call runs off the calling thread, which is the main thread when
                // reached through ServiceHandler.
                new Thread(new FlightFilterComponentContentCompanion$DataServiceConnection$3(this)).start();
            }
        }

        final void getSeatServicesList(SystemServicesRequestBase fetchRequest) {
            Log.v(logTag, "getSeatServicesList()");
            // Any pending seat request is cancelled first, and the slot then takes fetchRequest.
            if (seatServicesRequest != null) {
                cancelRequest(seatServicesRequest);
            }
            seatServicesRequest = fetchRequest;
            // With no bound service the request is only stored, and no seat list call is started.
            if (dataApi != null) {
                Log.v(logTag, seatServicesRequest.toString());
                Log.v(logTag, seatServicesRequest.toString());
                new Thread(new FlightFilterComponentContentCompanion$DataServiceConnection$2(this)).start();
            }
        }

        /**
         * Lets the separate runnable classes reach the outer instance's listenerId.
         */
        final FlightFilterComponentContentCompanion getOuter() {
            return FlightFilterComponentContentCompanion.this;
        }
    }

    /**
     * Handles messages on the main looper: what 1 starts a list fetch chosen by the request's
     * class, what 2 cancels a request, and other values are ignored.
     */
    public static final class ServiceHandler extends Handler {
        private DataServiceConnection dataConnection;

        public ServiceHandler(DataServiceConnection ifeDataServiceConnection) {
            // the main thread is the UI thread
            super(Looper.getMainLooper());
            // A null connection is only logged here; messages handled later call methods on it.
            dataConnection = ifeDataServiceConnection;
            if (dataConnection == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }
        }

        @Override
        public final void handleMessage(Message message) {
            Log.v(TAG, "handleMessage() " + message.what);
            switch (message.what) {
                case 1:
                    // A serializer request fetches the available list and a model-companion
                    // request fetches the seat list; any other object is ignored.
                    if (message.obj instanceof FlightFilterComponentModelserializer) {
                        FlightFilterComponentModelserializer fetchRequest = (FlightFilterComponentModelserializer) message.obj;
                        dataConnection.getAvailbaleServicesList(fetchRequest);
                        break;
                    } else if (message.obj instanceof FlightFilterComponentModelCompanion) {
                        SystemServicesRequestBase fetchRequest = (SystemServicesRequestBase) message.obj;
                        dataConnection.getSeatServicesList(fetchRequest);
                        break;
                    }
                    break;
                case 2:
                    // A non-request object falls through to default and nothing happens.
                    if (message.obj instanceof SystemServicesRequestBase) {
                        SystemServicesRequestBase systemServiceFetchRequest = (SystemServicesRequestBase) message.obj;
                        dataConnection.cancelRequest(systemServiceFetchRequest);
                        break;
                    }
                default:
                    break;
            }
        }
    }
}

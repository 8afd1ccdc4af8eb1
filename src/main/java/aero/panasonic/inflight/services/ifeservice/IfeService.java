/*
 * Bound Android service that hands out one AIDL stub through which client apps register callbacks
 * and subscribe to media-player, flight-data, map, seat, crew, catalog, settings and other
 * in-flight events. Every stub method first checks the caller's package with the privilege
 * checker. For most event kinds it then takes one of two paths: when an IfeEventManager exists
 * (built at bind time on a seatback device) the call is forwarded to it; otherwise the service
 * records the callback in a static per-kind registry and posts a coded Message to one of three
 * worker threads' handlers. onCreate must run first to set up the access check, onBind starts or
 * reuses the worker-thread singletons and creates missing registries, and onDestroy stops the
 * threads, kills every registry and nulls the static fields. Each registry pairs a
 * RemoteCallbackList with an id-keyed map, so a dead client's entry can be dropped and, for most
 * kinds, an unsubscribe message posted.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.IfeEventManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfePssDataSourceManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfeSettingsDataSourceManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfeSystemDataSourceManager;
import aero.panasonic.inflight.services.dynamiclogging.DynamicLoggingService;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IfeService extends Service {

    private static final String TAG = "IfeService";

    /**
     * Intent action that onBind checks before handing out the AIDL stub. A bind that fails this
     * check gets null back, but the worker threads, registries and event manager are still set up
     * for it.
     */
    public static final String REMOTE_SERVICE_ACTION = "aero.panasonic.inflight.remote.service";

    /** The ifeconfig. */
    private ThreadConfig threadConfig;

    /** The binder. */
    private IIfeServiceApi.Stub binder;

    /** thread for media players */
    private MediaPlayerThread mediaPlayerThread = null;

    /** thread for system event services */
    private SystemEventThread systemEventThread = null;

    /** thread for broadcast map */
    private MultiMapListManagerThread multiMapThread = null;

    /** The parent handler. */
    private MediaPlayerHandler mediaPlayerHandler;

    /** The event registration handler. */
    private SystemEventHandler systemEventHandler;

    /** The multi map handler. */
    private MultiMapListManagerHandler multiMapHandler;

    /**
     * Counts onBind calls for the log line in onBind; nothing in this class decrements it or
     * branches on it.
     */
    private int bindCount;

    /**
     * Obtained in onCreate. Binder methods use it to turn Binder.getCallingUid() into the caller's
     * package name for the privilege check. Android runs onCreate before onBind, so it is set
     * before any client can reach the stub.
     */
    private PackageManager mPackageManager;

    /**
     * Decides for each caller package whether a binder call is served. Each stub method consults
     * it first and returns early when it refuses: void methods do nothing, and value-returning
     * ones give null, 0, false or -1.
     */
    private PrivilegeChecker mPrivilegeChecker;

    /**
     * Set in onBind from ServiceUtil.isOnSeatback(). When true, onBind creates the event manager,
     * which moves most binder methods from the thread-and-message path to direct calls.
     */
    private boolean inSeatback;

    /**
     * Cache created on first use by getPaStatus, getDecompressionStatus or getWeightOnWheelsStatus
     * on the event-manager path. Those three share one IfeSystemDataSourceManager, whereas
     * getReadingLight, getAttendantCall and getCapsenceLedState build a fresh data source manager
     * on every call.
     */
    private IfeDataSourceManager systemDataSourceManager;
    /**
     * Non-null only after an onBind on a seatback device and until onDestroy. Its null check is
     * what the dual-path binder methods use to choose between forwarding to it and posting a
     * message to a worker thread.
     */
    private IfeEventManager eventManager;


    /**
     * Instantiates a new ife service.
     */
    public IfeService() {

        Looper.myLooper();
        // The constructor only prepares plain fields and the stub. A Service's Context isn't
        // usable until the service is attached, so package manager and privilege checker are left
        // to onCreate, and threads, handlers and registries to onBind.
        threadConfig = new ThreadConfig();
        mediaPlayerHandler = null;
        systemEventHandler = null;
        multiMapHandler = null;
        bindCount = 0;

        // Anonymous stub implementing the AIDL interface. Its methods run on this process's binder
        // threads. The methods declared synchronized serialize on this stub object; the others can
        // run at the same time as them and as each other.
        binder = new IIfeServiceApi.Stub() {

            // Registers a media player. It posts message 4001 to the media-player thread, with
            // playerId in arg1, playerType in arg2 and the callback in obj. It then records the
            // callback under playerId, so if the client process dies MediaPlayerCallbackList posts
            // 4003 for that id. A null callback still produces the 4001 message, but nothing is
            // recorded.
            @Override
            public synchronized void register(IMediaPlayerCallback cb, int playerId, int playerType) {
                // Access check shared by every stub method. The calling UID is mapped to its
                // package name; a refused caller is logged and nothing else happens. The name is
                // looked up a second time just for the log line.
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.v(TAG, "Received init call");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 4001;
                msg.arg1 = playerId;
                msg.arg2 = playerType;
                Log.v(TAG, "callback: " + cb);
                msg.obj = cb;
                Log.v(TAG, "callback: " + msg.obj);
                Log.v(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
                // The handler saved in onBind can be null if the thread had not produced one yet,
                // so it is fetched again here. If it is still null, the message is not sent and
                // the call returns normally.
                if (mediaPlayerHandler == null) {
                    mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
                }
                if (mediaPlayerHandler != null) {
                    mediaPlayerHandler.sendMessage(msg);
                }

                // The record is made after the message is queued. The media-player thread runs
                // independently, so it may handle 4001 before or after this map update.
                if (cb != null) {
                    mediaPlayerCallbacks.setCallback(playerId, cb);
                }
            }

            // Posts 4002 to the media-player thread with the player type in arg1. It records
            // nothing and has no event-manager path, so it behaves the same on and off the
            // seatback.
            @Override
            public synchronized void activatePlayer(final int mediaPlayerType) {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received activatePlayer call for: " + mediaPlayerType);

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 4002;
                msg.arg1 = mediaPlayerType;

                Log.v(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
                if (mediaPlayerHandler == null) {
                    mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
                }
                if (mediaPlayerHandler != null) {
                    mediaPlayerHandler.sendMessage(msg);
                }
            }

            // Posts 4003 for the given id and clears the callback recorded under that id. The
            // argument is the same key that register stored under playerId, so unregisterPlayer(7)
            // undoes register(cb, 7, t). Clearing unregisters the callback from the
            // RemoteCallbackList, so a later death of that client does not post a second 4003.
            @Override
            public synchronized void unregisterPlayer(final int mediaPlayerType) {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received unregisterPlayer call for: " + mediaPlayerType);

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 4003;
                msg.arg1 = mediaPlayerType;

                Log.v(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
                // Unlike register, this checks the thread for null before asking it for a handler.
                // With no media-player thread the message is not sent, but the record below is
                // still cleared.
                if (mediaPlayerHandler == null && mediaPlayerThread != null) {
                    mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
                }
                if (mediaPlayerHandler != null) {
                    mediaPlayerHandler.sendMessage(msg);
                }

                mediaPlayerCallbacks.setCallback(mediaPlayerType, null);
            }

            // Returns the player types reported by the media-player thread's subscriber for type
            // and requestPaidContent. It returns an empty list when there is no thread, and null
            // for a refused caller. When paid content is requested for a positive playerId it also
            // posts 4003, the code unregisterPlayer sends. For example, getPlayerTypes(2, 5, true)
            // returns the list and queues 4003 with arg1 5, while getPlayerTypes(2, 0, true)
            // queues nothing.
            @Override
            public synchronized List getPlayerTypes(int type, int playerId, boolean requestPaidContent) {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return null;
                }
                List playerTypes = new ArrayList();
                Log.v(TAG, "Received getPlayerTypes");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                if (mediaPlayerThread != null) {
                    // The subscriber is read directly on the binder thread, not through a message,
                    // so the answer reflects its state at the time of the call.
                    playerTypes = mediaPlayerThread.subscriber.getPlayerTypes(type, requestPaidContent);
                }
                Log.d(TAG, "Size of playerTypes list: " + playerTypes.size());

                // Unlike unregisterPlayer, this branch leaves mediaPlayerCallbacks untouched, so
                // the callback stays recorded under playerId.
                if (requestPaidContent && playerId > 0) {
                    // Unregister the particular player type from main Thread
                    // handler
                    Message msg = new Message();
                    msg.what = 4003;
                    msg.arg1 = playerId;

                    Log.v(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
                    if (mediaPlayerHandler == null && mediaPlayerThread != null) {
                        mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
                    }
                    if (mediaPlayerHandler != null) {
                        mediaPlayerHandler.sendMessage(msg);
                    }
                }
                return playerTypes;
            }

            // Subscribes a callback to a list of system events. On the event-manager path the id,
            // list and callback go straight to subscribeSystemEvent. Otherwise a 5001 message
            // carries playerId in arg1, the callback in obj and the event ids in its data bundle
            // under subscribedEvents. No registry entry is made here, so nothing in this method
            // links the callback's death to an unsubscribe.
            @Override
            public synchronized void subscribe(List eventsList, int playerId, ISystemEventCallback callback) {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeSystemEvent(playerId, eventsList, callback);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received subscribe call");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 5001;
                    msg.arg1 = playerId;
                    msg.obj = callback;

                    // Precondition: eventsList must be an ArrayList of Integer, which is the List
                    // type AIDL stubs hand to the service. Any other List type would throw
                    // ClassCastException at this cast. The key subscribedEvents is what the
                    // receiver of 5001 finds in the bundle.
                    bundle.putIntegerArrayList("subscribedEvents", (ArrayList<Integer>) eventsList);

                    Log.v(TAG, "System Event thread: " + systemEventThread);
                    Log.v(TAG, "System Event handler: " + systemEventHandler);

                    // send
                    msg.setData(bundle);
                    Log.v(TAG, "System Event handler: " + systemEventHandler);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // Mirror of subscribe. It sends code 5002 with the ids under unsubscribedEvents, or
            // calls unsubscribeSystemEvent on the event-manager path. Both paths pass the callback
            // along with the ids.
            @Override
            public synchronized void unsubscribe(List eventsList, int playerId, ISystemEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeSystemEvent(playerId, eventsList, callback);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received unsubscribe call");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 5002;
                    msg.arg1 = playerId;
                    msg.obj = callback;

                    bundle.putIntegerArrayList("unsubscribedEvents", (ArrayList<Integer>) eventsList);

                    // send
                    msg.setData(bundle);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // Flight-data counterpart of subscribe, using code 6001 and the subscribedEvents
            // bundle key. It does not touch flightDataCallbacks; that registry is filled by
            // registerFlightDataEventController. The event-manager overload used here takes the
            // list before the player id.
            @Override
            public synchronized void subscribeFlightDataEvent(List eventsList, int playerId, IFlightDataEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeFlightData(eventsList, playerId, callback);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received subscribe call for FlightData");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 6001;
                    msg.arg1 = playerId;
                    msg.obj = callback;

                    bundle.putIntegerArrayList("subscribedEvents", (ArrayList<Integer>) eventsList);

                    Log.v(TAG, "System Event thread: " + systemEventThread);
                    Log.v(TAG, "System Event handler: " + systemEventHandler);

                    // send
                    msg.setData(bundle);
                    Log.v(TAG, "System Event handler: " + systemEventHandler);

                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }


            // Sends 6002 with the ids under unsubscribedEvents. On the event-manager path only the
            // list and playerId are passed and the callback argument is not used.
            @Override
            public synchronized void unsubscribeFlightDataEvent(List eventsList, int playerId, IFlightDataEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeFlightData(eventsList, playerId);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received unsubscribe call for FlightData");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 6002;
                    msg.arg1 = playerId;
                    msg.obj = callback;

                    bundle.putIntegerArrayList("unsubscribedEvents", (ArrayList<Integer>) eventsList);

                    // send
                    msg.setData(bundle);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // Not synchronized, unlike the subscribe methods above, so it can interleave with
            // them. On the event-manager path it subscribes the callback for one flightDataType.
            // Otherwise it only records the callback, and that record's death handler is what
            // posts 6002 for the type; no message is posted here.
            @Override
            public void registerFlightDataEventController(int flightDataType, IFlightDataEventCallback cb) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "registerFlightDataEventController");
                if (eventManager != null) {
                    eventManager.subscribeFlightData(flightDataType, cb);
                } else if (flightDataCallbacks != null) {
                    flightDataCallbacks.setCallback(flightDataType, cb);
                }
            }

            @Override
            public void unregisterFlightDataEventController(int flightDataType) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeFlightData(flightDataType);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received unregister call for FlightData");
                    Message msg = new Message();
                    msg.what = 6002;
                    msg.arg1 = flightDataType;

                    // send
                    msg.setData(bundle);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                    if (flightDataCallbacks != null) {
                        flightDataCallbacks.setCallback(flightDataType, null);
                    }
                }
            }

            // Acknowledges a player deactivation by posting 4004 with the player type to the
            // media-player thread. Unlike unregisterPlayer, it leaves the callback record in
            // place.
            @Override
            public void deactivatePlayerDone(int playerType) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received deactivatePlayerDone for: " + playerType);

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 4004;
                msg.arg1 = playerType;
                Log.d(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
                if (mediaPlayerHandler == null) {
                    mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
                }
                if (mediaPlayerHandler != null) {
                    mediaPlayerHandler.sendMessage(msg);
                }
            }

            // Forwards the bandwidth status unchanged in arg1 of message 4005 to the media-player
            // thread. The method neither inspects nor range-checks the value.
            @Override
            public void updatePlayerBWStatus(int bwStatus) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received updatePlayerBWStatus call");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 4005;
                msg.arg1 = bwStatus;

                Log.v(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
                if (mediaPlayerHandler == null && mediaPlayerThread != null) {
                    mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
                }
                if (mediaPlayerHandler != null) {
                    mediaPlayerHandler.sendMessage(msg);
                }

            }

            // Subscribes to map image events for one map reference id. Off the event-manager path
            // it posts 7001 with the id and callback, and also records the callback. A client
            // death then posts 7002 for that id through FlightMapImageCallbackList.
            @Override
            public void subscribeFlightMapImageEvent(final int mapRefId, final IFlightMapImageEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeBroadcastMapEvent(mapRefId, callback);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received subscribe call for FlightMapImage");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 7001;
                    msg.arg1 = mapRefId;
                    msg.obj = callback;

                    Log.v(TAG, "System Event thread: " + systemEventThread);
                    Log.v(TAG, "System Event handler: " + systemEventHandler);

                    // send
                    msg.setData(bundle);
                    Log.v(TAG, "System Event handler: " + systemEventHandler);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                    flightMapImageCallbacks.setCallback(mapRefId, callback);
                }
            }

            // Activates a map reference. It forwards to the event manager, or else posts 8001 to
            // the multi-map thread's handler rather than to the system-event handler used by the
            // other map calls.
            @Override
            public void activateMap(final int mapRefId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.v(TAG, "activateMap() " + mapRefId);
                if (eventManager != null) {
                    eventManager.activateMap(mapRefId);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received activate call for FlightMapImage refId: " + mapRefId);

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 8001;
                    msg.arg1 = mapRefId;

                    Log.v(TAG, "FlightMapImage thread: " + multiMapThread);
                    Log.v(TAG, "FlightMapImage handler: " + multiMapHandler);

                    // send

                    msg.setData(bundle);
                    // The handler is fetched fresh from the multi-map thread on each call instead
                    // of reusing the one saved in onBind. This path expects onBind to have created
                    // that thread.
                    multiMapHandler = (MultiMapListManagerHandler) multiMapThread.getHandler();
                    if (multiMapHandler != null) {
                        multiMapHandler.sendMessage(msg);
                    }
                }
            }

            // Sends 7002 with the id and callback, then clears the record. The event-manager path
            // passes only mapRefId.
            @Override
            public void unsubscribeFlightMapImageEvent(int mapRefId, IFlightMapImageEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeBroadcastMapEvent(mapRefId);
                } else {
                    Bundle bundle = new Bundle();
                    Log.d(TAG, "Received unsubscribe call for FlightMapImage");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 7002;
                    msg.arg1 = mapRefId;
                    msg.obj = callback;

                    // send

                    msg.setData(bundle);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                    flightMapImageCallbacks.setCallback(mapRefId, null);
                }
            }

            // Seat-pairing calls have no event-manager path. Registration only records the
            // callback under connectionEventsId, and the subscribe call that follows reads it from
            // there. A null callback is ignored rather than clearing an existing entry.
            @Override
            public void registerSeatPairingController(final int connectionEventsId, final ISeatEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (callback != null) {
                    seatPairingCallbacks.setCallback(connectionEventsId, callback);
                }
            }

            // Order matters: registerSeatPairingController must come first, because the callback
            // in obj of message 5003 is read from the registry; with nothing registered, obj is
            // null. For example, register(4, cb) followed by subscribe([1, 2], 4) sends 5003 with
            // arg1 4, obj cb and subscribedEvents [1, 2].
            @Override
            public void subscribeSeatPairingEvent(List eventsList, int connectionEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Bundle bundle = new Bundle();
                Log.d(TAG, "Received subscribe call for SeatPairing");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 5003;
                msg.arg1 = connectionEventsId;
                msg.obj = seatPairingCallbacks.getCallback(connectionEventsId);

                bundle.putIntegerArrayList("subscribedEvents", (ArrayList<Integer>) eventsList);

                // send
                msg.setData(bundle);
                Log.v(TAG, "System Event handler: " + systemEventHandler);
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // Sends 5004 with the ids but no callback in obj. SeatPairingCallbackList posts the
            // same code when the client dies, with the dead callback in obj and an empty bundle.
            @Override
            public void unsubscribeSeatPairingEvent(List eventsList, int connectionEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Bundle bundle = new Bundle();
                Log.d(TAG, "Received unsubscribe call for SeatPairing");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 5004;
                msg.arg1 = connectionEventsId;
                bundle.putIntegerArrayList("unsubscribedEvents", (ArrayList<Integer>) eventsList);

                // send
                msg.setData(bundle);
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // Clears the record for the id, which unregisters the callback from the
            // RemoteCallbackList. It posts no message, so the events themselves stop only through
            // unsubscribeSeatPairingEvent.
            @Override
            public void unregisterSeatPairingController(final int connectionEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (seatPairingCallbacks != null) {
                    seatPairingCallbacks.setCallback(connectionEventsId, null);
                }
            }

            // On the event-manager path this subscribes directly with the callback. Otherwise the
            // callback is recorded for the later subscribeSystemServiceEvent, and a null callback
            // is ignored.
            @Override
            public void registerSystemServiceController(final int serviceEventsId, final ISystemServiceEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeSystemServiceEvent(serviceEventsId, callback);
                } else if (callback != null) {
                    systemServiceCallbacks.setCallback(serviceEventsId, callback);
                }
            }

            // Off the event-manager path, posts 8001 to the system-event handler with the recorded
            // callback in obj. It relies on registerSystemServiceController having stored a
            // callback for the same id. activateMap also sends 8001, but to the multi-map handler.
            @Override
            public void subscribeSystemServiceEvent(int serviceEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeSystemServiceEvent(serviceEventsId);
                } else {
                    Log.d(TAG, "Received subscribe call for System Service");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 8001;
                    msg.arg1 = serviceEventsId;
                    msg.obj = systemServiceCallbacks.getCallback(serviceEventsId);

                    Log.v(TAG, "System Event handler: " + systemEventHandler);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // Posts 8002 with only the id. The record stays until
            // unregisterSystemServiceController or the client's death clears it.
            @Override
            public void unsubscribeSystemServiceEvent(int serviceEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeSystemServiceEvent(serviceEventsId);
                } else {
                    Log.d(TAG, "Received unsubscribe call for System Service");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 8002;
                    msg.arg1 = serviceEventsId;

                    // send
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // On the event-manager path this calls the same unsubscribeSystemServiceEvent as the
            // unsubscribe method above. Otherwise it only clears the local record, which
            // unregisters the callback without posting a message.
            @Override
            public void unregisterSystemServiceController(final int serviceEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeSystemServiceEvent(serviceEventsId);
                } else if (systemServiceCallbacks != null) {
                    systemServiceCallbacks.setCallback(serviceEventsId, null);
                }
            }

            // Forwards to the event manager when one exists. Otherwise it just records a non-null
            // callback under eventId; PacInternalCallbackList's death handler only drops that
            // entry and posts nothing.
            @Override
            public void registerPacInternalEvent(int eventId, final IPacInternalEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if(eventManager != null){
                    eventManager.subscribePacInternalEvent(eventId, callback);
                } else {
                    Log.v(TAG, "registerPacInternalEvent: " + callback);
                    if (callback != null) {
                        pacInternalCallbacks.setCallback(eventId, callback);
                    }
                }
            }

            @Override
            public void subscribeLoggingUpdateEvent(int eventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
            }

            @Override
            public void unsubscribeLoggingUpdateEvent(int eventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null){
                    eventManager.unsubscribePacInternalEvent(eventsId);
                }
            }

            // Clears the local record for eventId, unregistering its callback. No event-manager
            // call is made here.
            @Override
            public void unregisterPacInternalEvent(int eventId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (pacInternalCallbacks != null) {
                    pacInternalCallbacks.setCallback(eventId, null);
                }

            }

            // Records the callback only when both the static registry and the callback are
            // non-null, so a call before the first bind or with a null callback does nothing. No
            // message is posted; the registry is exposed to other classes through
            // getIfeServiceEventCallbackList.
            @Override
            public void registerIfeSystemEvent(int id, final IIfeServiceEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.v(TAG, "registerIfeSystemEvent()");
                Log.v(TAG, "mIfeSystemEventCallbackList != null " + (ifeServiceEventCallbacks != null));
                Log.v(TAG, "ifeServiceEventCallback != null " + (callback != null));
                if (ifeServiceEventCallbacks != null && callback != null) {
                    ifeServiceEventCallbacks.setCallback(id, callback);
                }
            }

            @Override
            public void unregisterIfeSystemEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (ifeServiceEventCallbacks != null){
                    ifeServiceEventCallbacks.setCallback(id, null);
                }
            }

            // Records the inventory-adjustment callback under id. subscribeInventoryAdjstEvent
            // later reads it back into message 9001.
            @Override
            public void registerCrewCatalogController(int id, final IInventoryAdjstEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (callback != null) {
                    inventoryAdjustCallbacks.setCallback(id, callback);
                }
            }

            // Posts 9001 with the id and the recorded callback. Like the other registry lookups,
            // obj is null if nothing was registered for the id.
            @Override
            public void subscribeInventoryAdjstEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received subscribe call for Catalog Adjustment");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 9001;
                msg.arg1 = id;
                msg.obj = inventoryAdjustCallbacks.getCallback(id);

                Log.v(TAG, "Inventory Adjustment Event handler: " + systemEventHandler);
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // Posts 9002 with only the id. InventoryAdjustCallbackList posts the same code, with
            // the callback in obj, when the client dies.
            @Override
            public void unsubscribeInventoryAdjstEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received unsubscribe call for Inventory Adjustment");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 9002;
                msg.arg1 = id;

                // send
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void unregisterCrewCatalogController(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (inventoryAdjustCallbacks != null) {
                    inventoryAdjustCallbacks.setCallback(id, null);
                }
            }

            // Records a non-null component-activation callback. subscribeComponentActivationEvent
            // puts it into message 10001.
            @Override
            public void registerComponentController(int id, IComponentActivationCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (callback != null) {
                    componentActivationCallbacks.setCallback(id, callback);
                }
            }

            // Posts 10001 with the callback recorded by registerComponentController, or null in
            // obj if none was recorded.
            @Override
            public void subscribeComponentActivationEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received subscribe call for Component Activation");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 10001;
                msg.arg1 = id;
                msg.obj = componentActivationCallbacks.getCallback(id);

                Log.v(TAG, "Component Activation Event handler: " + systemEventHandler);
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // 10002 carries only the id. The death handler sends the same code with the dead
            // callback in obj.
            @Override
            public void unsubscribeComponentActivationEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received unsubscribe call for Component Activation");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 10002;
                msg.arg1 = id;

                // send
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void unregisterComponentController(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (componentActivationCallbacks != null) {
                    componentActivationCallbacks.setCallback(id, null);
                }
            }

            // Records the callback, then posts the bare code 12001 with no id or callback, so the
            // registry is where this subscription is kept. A null callback removes any entry for
            // the id yet still posts 12001. The registry is read through the package-private
            // getter, which returns the same static field.
            @Override
            public void subscribeLiveTextNewsUpdateEvent(int id, ILiveTextNewsUpdateCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (getLiveTextNewsCallbacks() != null) {
                    getLiveTextNewsCallbacks().setCallback(id, callback);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendEmptyMessage(12001);
                    }
                }
            }

            // Clears the entry, which unregisters the callback, then posts the bare code 12002.
            @Override
            public void unsubscribeLiveTextNewsUpdateEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (getLiveTextNewsCallbacks() != null) {
                    getLiveTextNewsCallbacks().setCallback(id, null);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendEmptyMessage(12002);
                    }
                }
            }

            // Same shape as the live-text-news pair: record the callback, then post the bare code
            // 14001. Before the first bind the static registry is null, and the call does nothing
            // at all.
            @Override
            public void subscribeCatalogStatusUpdateEvent(int id, ICatalogStatusUpdateCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (catalogStatusCallbacks != null) {
                    catalogStatusCallbacks.setCallback(id, callback);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendEmptyMessage(14001);
                    }
                }
            }

            // Clears the entry and posts the bare code 14002. Both steps are skipped while the
            // registry is null.
            @Override
            public void unsubscribeCatalogStatusUpdateEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (catalogStatusCallbacks != null) {
                    catalogStatusCallbacks.setCallback(id, null);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendEmptyMessage(14002);
                    }
                }
            }

            // Records the station-listing callback through the static getter, which expects onBind
            // to have created the registry. A null callback is ignored.
            @Override
            public void registerExtvMetadataController(int id, IStationListingChangedCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (callback != null) {
                    getStationListingCallbackList().setCallback(id, callback);
                }
            }

            // Posts 13001 with the callback recorded by registerExtvMetadataController, or null in
            // obj if none was recorded.
            @Override
            public void subscribeStationListingChangedEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received subscribe call for Station Listing");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 13001;
                msg.arg1 = id;
                msg.obj = getStationListingCallbackList().getCallback(id);

                Log.v(TAG, "Station Listing Event handler: " + systemEventHandler);
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // 13002 with only the id. The record stays until unregisterExtvMetadataController or
            // the client's death clears it.
            @Override
            public void unsubscribeStationListingChangedEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received unsubscribe call for Station Listing");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 13002;
                msg.arg1 = id;

                // send
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void unregisterExtvMetadataController(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (stationListingCallbacks != null) {
                    stationListingCallbacks.setCallback(id, null);
                }
            }

            // On the event-manager path the event manager takes the callback directly. Otherwise
            // it is recorded, and a null callback is ignored.
            @Override
            public void registerConnectingGateController(int id, IConnectingGateInfoChangedCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeConnectingGateEvent(id, callback);
                } else if (callback != null) {
                    connectingGateCallbacks.setCallback(id, callback);
                }
            }

            // Off the event-manager path this posts 15001 with the recorded callback in obj.
            @Override
            public void subscribeConnectingGateChangedEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeConnectingGateEvent(id);
                } else {
                    Log.d(TAG, "Received subscribe call for Connecting Gate");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 15001;
                    msg.arg1 = id;
                    msg.obj = connectingGateCallbacks.getCallback(id);

                    Log.v(TAG, "Station Listing Event handler: " + systemEventHandler);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // Off the event-manager path this posts 15002 with only the id and leaves the record
            // in place.
            @Override
            public void unsubscribeConnectingGateChangedEvent(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeConnectingGateEvent(id);
                } else {
                    Log.d(TAG, "Received unsubscribe call for Station Listing");

                    Log.v(TAG, "Thread count: " + Thread.activeCount());

                    Message msg = new Message();
                    msg.what = 15002;
                    msg.arg1 = id;

                    // send
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(msg);
                    }
                }
            }

            // On the event-manager path this calls the same unsubscribeConnectingGateEvent as the
            // unsubscribe method. Otherwise it clears the local record.
            @Override
            public void unregisterConnectingGateController(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeConnectingGateEvent(id);
                } else if (connectingGateCallbacks != null) {
                    connectingGateCallbacks.setCallback(id, null);
                }
            }

            // Records the order-status callback in a generic CallbackRegistry, whose death handler
            // drops the entry without posting anything.
            @Override
            public void registerCrewOrderController(int id, IOrderStatusChangedCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (callback != null) {
                    crewOrderCallbacks.setCallback(id, callback);
                }
            }

            // Posts 16001 with only the crew orders id. Unlike most subscribe calls it puts no
            // callback in obj, so the registry is the only link to the callback.
            @Override
            public void subscribeCrewOrderChangedEvent(final int crewOrdersId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received subscribe call for Order Status");

                Message msg = new Message();
                msg.what = 16001;
                msg.arg1 = crewOrdersId;

                // send
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // Posts 16002 with only the id. The callback record is left for
            // unregisterCrewOrderController.
            @Override
            public void unsubscribeCrewOrderChangedEvent(final int crewOrdersId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received unsubscribe call for Crew Order");

                Message msg = new Message();
                msg.what = 16002;
                msg.arg1 = crewOrdersId;

                // send
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void unregisterCrewOrderController(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (crewOrderCallbacks != null) {
                    crewOrderCallbacks.setCallback(id, null);
                }
            }

            // Service-light calls exist only on the event-manager path. Off the seatback they
            // return without doing anything, and no registry keeps the callback.
            @Override
            public void registerServiceLightController(int serviceLightId, IPesEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.v(TAG, "registerServiceLightController: " + eventManager);
                if (eventManager != null) {
                    eventManager.subscribeServiceLightEvent(serviceLightId, callback);
                }
            }

            // Builds a new IfePssDataSourceManager on each call and returns its reading-light
            // list. The eventManager null check serves only as the seatback test; the event
            // manager itself is not consulted. The result is an empty list off the seatback and
            // null for a refused caller.
            @Override
            public List getReadingLight() throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return null;
                }
                Log.v(TAG, "getReadingLight(): ");
                if (eventManager != null) {
                    IfeDataSourceManager pssManager = new IfePssDataSourceManager(IfeService.this);
                    return ((IfePssDataSourceManager) pssManager).getReadingLight();
                }
                return new ArrayList();
            }

            // Same shape as getReadingLight but returns an int. It returns 0 both off the seatback
            // and for a refused caller, so a 0 result does not by itself tell those cases from a
            // real value of zero.
            @Override
            public int getAttendantCall() throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return 0;
                }
                Log.v(TAG, "getAttendantCall()");
                if (eventManager != null) {
                    IfeDataSourceManager pssManager = new IfePssDataSourceManager(IfeService.this);
                    return ((IfePssDataSourceManager) pssManager).getAttendantCall();
                }
                return 0;
            }
            @Override
            public void unregisterServiceLightController(int serviceLightId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeServiceLightEvent(serviceLightId);
                }
            }

            // Settings events are forwarded to the event manager only. Off the seatback this call
            // does nothing.
            @Override
            public void registerSettingsController(int eventId, ISettingsEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.v(TAG, "registerSettingsController: " + eventManager);
                if (eventManager != null) {
                    eventManager.subscribeSettingEvent(eventId, callback);
                }
            }

            // Reads the capsence LED status array from a new IfeSettingsDataSourceManager and
            // reports whether element 1 equals 1. It returns false off the seatback, for a refused
            // caller, or when the array is null.
            @Override
            public boolean getCapsenceLedState() throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return false;
                }
                Log.v(TAG, "getCapsenceLedState()");
                if (eventManager != null) {
                    IfeSettingsDataSourceManager settingsDataSourceManager = new IfeSettingsDataSourceManager(IfeService.this);
                    int[] capsenceStatus = settingsDataSourceManager.getCapsenceLedStatus();
                    // The array must have more than two entries to be read. For example, {0, 1, 0}
                    // gives true, while {0, 1} gives false because its length of 2 fails the
                    // check.
                    if (capsenceStatus != null && capsenceStatus.length > 2) {
                        return capsenceStatus[1] == 1;
                    }
                }
                return false;
            }

            @Override
            public void unregisterSettingsController(int eventId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeSettingEvent(eventId);
                }
            }

            // Logs before the access check, and returns -1 for a refused caller. On the
            // event-manager path the cached system data source answers.
            @Override
            public int getPaStatus() throws RemoteException {
                Log.v(TAG, "getPaStatus()");
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return -1;
                }
                if (eventManager != null) {
                    // Created on first use by any of the three system status getters and reused
                    // afterwards. onDestroy does not reset it.
                    if (systemDataSourceManager == null) {
                        systemDataSourceManager = new IfeSystemDataSourceManager(IfeService.this);
                    }
                    return ((IfeSystemDataSourceManager) systemDataSourceManager).getPaStatus();
                }
                // Off the seatback, the PA status comes straight from the system-event thread
                // singleton rather than through a message, so onBind must have created that
                // thread.
                return systemEventThread.getPaStatus();
            }

            // Returns false both off the seatback and for a refused caller, so a false result does
            // not separate those cases from a real false status.
            @Override
            public boolean getDecompressionStatus() throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return false;
                }
                if (eventManager != null) {
                    if (systemDataSourceManager == null) {
                        systemDataSourceManager = new IfeSystemDataSourceManager(IfeService.this);
                    }
                    return ((IfeSystemDataSourceManager) systemDataSourceManager).getDecompressionStatus();
                }
                return false;
            }

            // Same pattern as getDecompressionStatus, reading the weight-on-wheels status from the
            // shared cached data source.
            @Override
            public boolean getWeightOnWheelsStatus() throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return false;
                }
                if (eventManager != null) {
                    if (systemDataSourceManager == null) {
                        systemDataSourceManager = new IfeSystemDataSourceManager(IfeService.this);
                    }
                    return ((IfeSystemDataSourceManager) systemDataSourceManager).getWeightOnWheelsStatus();
                }
                return false;
            }

            // Off the event-manager path it records a non-null callback, then posts the bare code
            // 17001 whenever the handler exists, even if the callback was null or the registry
            // missing.
            @Override
            public void registerExConnectUpdateEvent(final int exConnectId, final IExConnectEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeExConnectEvent(exConnectId, callback);
                } else {
                    if (exConnectCallbacks != null && callback != null) {
                        exConnectCallbacks.setCallback(exConnectId, callback);
                    }
                    if (systemEventHandler != null) {
                        systemEventHandler.sendEmptyMessage(17001);
                    }
                }
            }

            // Clears the record and posts the bare code 17002. The event-manager path calls
            // unsubscribeExConnectEvent instead.
            @Override
            public void unregisterExConnectUpdateEvent(final int exConnectId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeExConnectEvent(exConnectId);
                } else {
                    if (exConnectCallbacks != null) {
                        exConnectCallbacks.setCallback(exConnectId, null);
                    }
                    if (systemEventHandler != null) {
                        systemEventHandler.sendEmptyMessage(17002);
                    }
                }

            }

            // Maps the name to an InFlightServices constant with Enum.valueOf, which throws
            // IllegalArgumentException for a name that isn't a constant and NullPointerException
            // for null. SURVEYS_SERVICE returns the surveys binder and INTERNAL returns the
            // dynamic logging binder. Every other constant falls through to null.
            @Override
            public IBinder requestService(String name) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return null;
                }
                Log.v(TAG, "Request service");
                InFlightServices inFlightService = InFlightServices.valueOf(name);
                Log.v(TAG, "Request service" + inFlightService);

                switch (inFlightService) {
                    case SURVEYS_SERVICE:
                        Log.v(TAG, "Request service called");
                        // The system-event handler passed here is the one created by the most
                        // recent onBind.
                        return SurveysEventService.getInstance(IfeService.this, systemEventHandler);
                    case INTERNAL:
                        Log.v(TAG, "Request dynamic logging service called");
                        //get instance of Dynamic logging service
                        return DynamicLoggingService.getInstance(IfeService.this);
                    default:
                }
                return null;
            }

            // Records a non-null service-discovery callback under the id.
            // subscribeServiceDiscoveryEvent puts it into message 11001.
            @Override
            public void registerServiceDiscoveryController(final int serviceEventsId, final IServiceDiscoveryEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (callback != null) {
                    serviceDiscoveryCallbacks.setCallback(serviceEventsId, callback);
                }
            }

            // Posts 11001 with the recorded callback, or null in obj if none was recorded for the
            // id.
            @Override
            public void subscribeServiceDiscoveryEvent(final int discoveryServiceEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received subscribe call for Service Discovery");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 11001;
                msg.arg1 = discoveryServiceEventsId;
                msg.obj = serviceDiscoveryCallbacks.getCallback(discoveryServiceEventsId);

                //send message
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            // Posts 11002 with only the id. The record stays until
            // unregisterServiceDiscoveryController or the client's death clears it.
            @Override
            public void unsubscribeServiceDiscoveryEvent(final int discoveryServiceEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                Log.d(TAG, "Received subscribe call for Service Discovery");

                Log.v(TAG, "Thread count: " + Thread.activeCount());

                Message msg = new Message();
                msg.what = 11002;
                msg.arg1 = discoveryServiceEventsId;

                //send message
                if (systemEventHandler != null) {
                    systemEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void unregisterServiceDiscoveryController(final int serviceEventsId) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (serviceDiscoveryCallbacks != null) {
                    serviceDiscoveryCallbacks.setCallback(serviceEventsId, null);
                }
            }

            // EPG registration also subscribes, so there is no separate subscribe call. Off the
            // event-manager path it records the callback and immediately posts 19001 with it. A
            // null callback or a missing registry skips both the record and the message.
            @Override
            public void registerEPGController(int id, IEPGEventCallback callback) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.subscribeEPGEvent(id, callback);
                } else {
                    if (epgCallbacks != null && callback != null) {
                        epgCallbacks.setCallback(id, callback);
                        if (systemEventHandler != null) {
                            Message msg = new Message();
                            msg.what = 19001;
                            msg.arg1 = id;
                            msg.obj = epgCallbacks.getCallback(id);
                            if (systemEventHandler != null) {
                                systemEventHandler.sendMessage(msg);
                            }
                        }
                    }
                }
            }

            // Off the event-manager path this clears the record and posts 19002 with the id. The
            // whole step is skipped if the registry is null.
            @Override
            public void unregisterEPGController(int id) throws RemoteException {
                if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                    Log.e(TAG, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                    return;
                }
                if (eventManager != null) {
                    eventManager.unsubscribeEPGEvent(id);
                } else {
                    if (epgCallbacks != null) {
                        epgCallbacks.setCallback(id, null);
                        if (systemEventHandler != null) {
                            Message msg = new Message();
                            msg.what = 19002;
                            msg.arg1 = id;
                            msg.obj = epgCallbacks.getCallback(id);
                            if (systemEventHandler != null) {
                                systemEventHandler.sendMessage(msg);
                            }
                        }
                    }
                }
            }
        };

    }

    /**
     * Runs for each bind that Android routes here. It chooses which binder to return, starts any
     * worker-thread singleton that doesn't exist yet, creates registries that are still null and,
     * on a seatback, creates an event manager. The setup runs whether or not the action check
     * passes, so a bind that gets null still leaves threads and registries in place.
     */
    @Override
    public IBinder onBind(Intent intent) {
        bindCount++;
        Log.d(TAG, "Service binding...: " + bindCount);
        Log.v(TAG, "Thread count: " + Thread.activeCount());
        // Seatback detection is repeated on each bind and decides below whether an event manager
        // is created.
        inSeatback = ServiceUtil.isOnSeatback();
        Log.v(TAG, "running in seatback: " + inSeatback);
        IBinder returnBinder = null;
        if (intent.getAction() == REMOTE_SERVICE_ACTION) {
            returnBinder = binder;
        }

        // create multiPlayer thread
        mediaPlayerThread = MediaPlayerThread.getInstance();
        // A null instance means no media-player thread exists yet. initInstance then builds the
        // singleton with threadConfig, and a new Thread runs it. On later binds the existing
        // singleton is reused, so repeated binds do not start a second one.
        if (mediaPlayerThread == null) {
            Log.v(TAG, "Thread creation");

            MediaPlayerThread.initInstance(threadConfig);

            mediaPlayerThread = MediaPlayerThread.getInstance();
            new Thread(mediaPlayerThread, "MediaPlayer Thread").start();
        }
        // Taken right after the thread starts, so this may be null if the thread has not produced
        // its handler yet. Several binder methods fetch it again when it is null.
        mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();

        Log.v(TAG, "Thread count: " + Thread.activeCount());

        // create eventRegistration thread
        systemEventThread = SystemEventThread.getInstance();
        // Same singleton check for the system-event thread, which is initialised with the package
        // name instead of the thread config.
        if (systemEventThread == null) {
            Log.v(TAG, "System Event tThread creation");

            SystemEventThread.initInstance(this.getPackageName());

            systemEventThread = SystemEventThread.getInstance();
            new Thread(systemEventThread, "System Event Thread").start();
        }
        // A new SystemEventHandler is built around the thread on every bind, replacing the field
        // even when the thread is reused. Registry death handlers read this field through the
        // service instance that created them.
        systemEventHandler = new SystemEventHandler(systemEventThread);


        // create broadcastMap thread
        multiMapThread = MultiMapListManagerThread.getInstance();
        // Same singleton pattern for the multi-map thread, which onDestroy stops with stopLooper
        // rather than quit.
        if (multiMapThread == null) {
            Log.v(TAG, "Multi Flight Map Image Thread creation");

            MultiMapListManagerThread.initInstance(threadConfig);

            multiMapThread = MultiMapListManagerThread.getInstance();
            new Thread(multiMapThread, "Multi Flight Map Image Thread").start();
        }
        multiMapHandler = (MultiMapListManagerHandler) multiMapThread.getHandler();

        Log.v(TAG, "Thread count: " + Thread.activeCount());

        // Registries are static, so they survive across binds and are created only when null: on
        // the first bind, or on the first bind after onDestroy cleared them. Each is an inner
        // class, so it holds the service instance that created it and posts its death messages
        // through that instance's handler fields.
        if (mediaPlayerCallbacks == null) {
            mediaPlayerCallbacks = new MediaPlayerCallbackList();
        }
        if (flightDataCallbacks == null) {
            flightDataCallbacks = new FlightDataCallbackList();
        }
        if (flightMapImageCallbacks == null) {
            flightMapImageCallbacks = new FlightMapImageCallbackList();
        }
        if (seatPairingCallbacks == null) {
            seatPairingCallbacks = new SeatPairingCallbackList();
        }
        if (systemServiceCallbacks == null) {
            systemServiceCallbacks = new SystemServiceCallbackList();
        }
        if (pacInternalCallbacks == null) {
            pacInternalCallbacks = new PacInternalCallbackList();
        }
        if (ifeServiceEventCallbacks == null) {
            ifeServiceEventCallbacks = new IfeServiceEventCallbackList();
        }
        if (inventoryAdjustCallbacks == null) {
            inventoryAdjustCallbacks = new InventoryAdjustCallbackList();
        }
        if (serviceDiscoveryCallbacks == null) {
            serviceDiscoveryCallbacks = new ServiceDiscoveryCallbackList();
        }
        if (componentActivationCallbacks == null) {
            componentActivationCallbacks = new ComponentActivationCallbackList();
        }
        if (stationListingCallbacks == null) {
            stationListingCallbacks = new StationListingCallbackList();
        }
        if (connectingGateCallbacks == null) {
            connectingGateCallbacks = new ConnectingGateCallbackList();
        }
        if (surveyCallbacks == null) {
            surveyCallbacks = new SurveyCallbackList();
        }
        // The five generic registries from here on post nothing when a client dies; they only drop
        // the map entry.
        if (liveTextNewsCallbacks == null) {
            liveTextNewsCallbacks = new CallbackRegistry<>();
        }
        if (catalogStatusCallbacks == null) {
            catalogStatusCallbacks = new CallbackRegistry<>();
        }
        if (crewOrderCallbacks == null) {
            crewOrderCallbacks = new CallbackRegistry<>();
        }
        if (exConnectCallbacks == null) {
            exConnectCallbacks = new CallbackRegistry<>();
        }
        if (epgCallbacks == null) {
            epgCallbacks = new CallbackRegistry<>();
        }
        // An event manager is built on each seatback bind. Its presence switches the dual-path
        // binder methods to direct calls; off the seatback it stays null.
        if (inSeatback) {
            eventManager = new IfeEventManager(this);
        }
        return returnBinder;
    }

    /**
     * Runs before any bind, so the package manager and privilege checker that every binder method
     * needs are in place first. On a seatback it also prepares the host-name manager with this
     * context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Service created");
        mPackageManager = this.getPackageManager();
        mPrivilegeChecker = new PrivilegeChecker(this);
        if (ServiceUtil.isOnSeatback()) {
            HostNameManager.prepare(this);
        }
    }

    /**
     * Quits the three worker threads and deletes their singletons, so the next onBind creates
     * fresh ones. It then kills each registry and nulls its static field, and finally destroys the
     * event manager. A killed list unregisters every callback and refuses further registrations;
     * nulling the field is what lets a later onBind build a usable registry.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "Service destroy");

        Log.v(TAG, "Thread count: " + Thread.activeCount());

        super.onDestroy();

        mediaPlayerThread.quit();
        systemEventThread.quit();
        multiMapThread.stopLooper();

        // Delete Instances
        MediaPlayerThread.deleteInstance();
        SystemEventThread.deleteInstance();
        MultiMapListManagerThread.deleteInstance();

        mediaPlayerThread = null;
        systemEventThread = null;
        multiMapThread = null;
        if (mediaPlayerCallbacks != null) {
            mediaPlayerCallbacks.kill();
        }
        mediaPlayerCallbacks = null;
        if (flightDataCallbacks != null) {
            flightDataCallbacks.kill();
        }
        flightDataCallbacks = null;
        if (flightMapImageCallbacks != null) {
            flightMapImageCallbacks.kill();
        }
        flightMapImageCallbacks = null;
        if (seatPairingCallbacks != null) {
            seatPairingCallbacks.kill();
        }
        seatPairingCallbacks = null;
        if (systemServiceCallbacks != null) {
            systemServiceCallbacks.kill();
        }
        systemServiceCallbacks = null;
        if (pacInternalCallbacks != null) {
            pacInternalCallbacks.kill();
        }
        pacInternalCallbacks = null;
        if (ifeServiceEventCallbacks != null) {
            ifeServiceEventCallbacks.kill();
        }
        ifeServiceEventCallbacks = null;
        if (inventoryAdjustCallbacks != null) {
            inventoryAdjustCallbacks.kill();
        }
        inventoryAdjustCallbacks = null;
        if (serviceDiscoveryCallbacks != null) {
            serviceDiscoveryCallbacks.kill();
        }
        serviceDiscoveryCallbacks = null;
        if (componentActivationCallbacks != null) {
            componentActivationCallbacks.kill();
        }
        componentActivationCallbacks = null;
        // The remaining registries are reached through their static getters rather than directly;
        // each getter returns the same field that is nulled on the line after its kill.
        if (getLiveTextNewsCallbacks() != null) {
            getLiveTextNewsCallbacks().kill();
        }
        liveTextNewsCallbacks = null;
        if (getCrewOrderEventCallbackList() != null) {
            getCrewOrderEventCallbackList().kill();
        }
        crewOrderCallbacks = null;
        if (getShoppingUpdateEventCallbackList() != null) {
            getShoppingUpdateEventCallbackList().kill();
        }
        catalogStatusCallbacks = null;
        if (getStationListingCallbackList() != null) {
            getStationListingCallbackList().kill();
        }
        stationListingCallbacks = null;
        if (getConnectingGateEventCallbackList() != null) {
            getConnectingGateEventCallbackList().kill();
        }
        connectingGateCallbacks = null;
        if (getExConnectEventCallbackList() != null) {
            getExConnectEventCallbackList().kill();
        }
        exConnectCallbacks = null;
        if (getEPGEventCallbackList() != null) {
            getEPGEventCallbackList().kill();
        }
        epgCallbacks = null;
        if (getSurveyEventCallbackList() != null) {
            getSurveyEventCallbackList().kill();
        }
        surveyCallbacks = null;
        // The event manager gets its own onDestroy before being dropped. The cached
        // systemDataSourceManager is not reset here.
        if (eventManager != null) {
            eventManager.onDestroy();
            eventManager = null;
        }

        Log.v(TAG, "Thread count: " + Thread.activeCount());
    }

    public enum IfeServiceEvent {
        RECONNECTION, DISCONNECTION
    }

    /**
     * Registry of media-player callbacks keyed by the id the client passed to register. The map
     * holds one callback per id. The inherited RemoteCallbackList holds the same callbacks with
     * the id as cookie, which is how onCallbackDied learns which id to clean up.
     */
    final class MediaPlayerCallbackList extends RemoteCallbackList<IMediaPlayerCallback> {


        /**
         * Guarded by its own monitor in setCallback, onCallbackDied and kill.
         */
        private final HashMap<Integer, IMediaPlayerCallback> callbacks = new HashMap<Integer, IMediaPlayerCallback>();

        /**
         * Called by RemoteCallbackList when a registered client's process dies, with the cookie
         * given at registration. It drops the map entry for that id, unregisters the callback and
         * posts 4003 for the id, the same message unregisterPlayer sends. For example, a client
         * that registered as player 7 and then crashes leads to 4003 with arg1 7 without any
         * binder call.
         */
        @Override
        public void onCallbackDied(IMediaPlayerCallback callback, Object cookie) {
            IMediaPlayerCallback cb = callback;
            // The cookie is the Integer id that setCallback passed to register, so this cast
            // unboxes it back to that id.
            int mediaPlayerType = (Integer) cookie;
            synchronized (callbacks) {
                callbacks.remove(mediaPlayerType);
            }
            unregister(cb);
            Log.v(TAG, "UNREGISTERING MEDIA CONTROLLER !!!! AS PROCESS DIED" + mediaPlayerType);

            // Unregister the particular player type from main Thread handler
            Message msg = new Message();
            msg.what = 4003;
            msg.arg1 = mediaPlayerType;

            Log.v(TAG, "mMultiPlayerThreadHandler: " + mediaPlayerHandler);
            if (mediaPlayerHandler == null && mediaPlayerThread != null) {
                mediaPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
            }
            if (mediaPlayerHandler != null) {
                mediaPlayerHandler.sendMessage(msg);
            }

        }

        /**
         * Sets or clears the callback for one id while keeping the map and the RemoteCallbackList
         * in step. Trace: setCallback(3, A) registers A and maps 3 to A. setCallback(3, B)
         * registers B, replaces A and unregisters A. Repeating setCallback(3, B) re-registers B
         * and unregisters nothing, since old and new are the same object. setCallback(3, null)
         * removes and unregisters B, and setCallback(9, null) with no entry does nothing.
         */
        public void setCallback(int mediaPlayerType, IMediaPlayerCallback callback) {
            synchronized (callbacks) {
                IMediaPlayerCallback oldCb;
                if (callback != null) {
                    // APP has init this player type just now
                    register(callback, mediaPlayerType);
                    oldCb = callbacks.put(mediaPlayerType, callback);

                } else {
                    // APP has deinit this player type
                    oldCb = callbacks.remove(mediaPlayerType);
                }
                // The identity check stops a re-registration of the same object from unregistering
                // it straight after registering it.
                if (oldCb != null && oldCb != callback) {
                    // APP has init this player type before this
                    unregister(oldCb);
                }
            }
        }

        /**
         * Clears the map and kills the list under the same lock, so no setCallback can re-add an
         * entry in between. Afterwards the list refuses new registrations, and the owner must
         * replace it.
         */
        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Same registry pattern as MediaPlayerCallbackList, for flight-data controllers keyed by
     * flight data type. A dead client leads to 6002 for its type on the system-event handler, with
     * the dead callback in obj and an empty bundle.
     */
    final class FlightDataCallbackList extends RemoteCallbackList<IFlightDataEventCallback> {


        private final HashMap<Integer, IFlightDataEventCallback> callbacks = new HashMap<Integer, IFlightDataEventCallback>();

        /**
         * Drops the entry but, unlike the media-player registry, does not call unregister itself.
         * RemoteCallbackList has already removed the dead callback before calling this method.
         */
        @Override
        public void onCallbackDied(IFlightDataEventCallback callback, Object cookie) {
            IFlightDataEventCallback cb = callback;
            int flightDataType = (Integer) cookie;
            Log.v(TAG, "UnSubscribing FlightData events as callback died" + flightDataType);

            synchronized (callbacks) {
                callbacks.remove(flightDataType);
            }

            Bundle bundle = new Bundle();
            Log.d(TAG, "Calling unsubscribe for FlightData callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 6002;
            msg.arg1 = flightDataType;
            msg.obj = cb;

            // send
            msg.setData(bundle);
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }

        }

        /**
         * Same replace-and-unregister logic as MediaPlayerCallbackList.setCallback, keyed by
         * flight data type.
         */
        public void setCallback(int flightDataType, IFlightDataEventCallback callback) {
            synchronized (callbacks) {
                IFlightDataEventCallback oldCb;
                if (callback != null) {
                    register(callback, flightDataType);
                    oldCb = callbacks.put(flightDataType, callback);

                } else {
                    oldCb = callbacks.remove(flightDataType);
                }
                if (oldCb != null && oldCb != callback) {
                    unregister(oldCb);
                }
            }
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Registry for map image callbacks keyed by map reference id. A dead client causes 7002 for
     * that id, the code unsubscribeFlightMapImageEvent sends, with the dead callback in obj.
     */
    final class FlightMapImageCallbackList extends RemoteCallbackList<IFlightMapImageEventCallback> {


        private final HashMap<Integer, IFlightMapImageEventCallback> callbacks = new HashMap<Integer, IFlightMapImageEventCallback>();

        @Override
        public void onCallbackDied(IFlightMapImageEventCallback callback, Object cookie) {
            IFlightMapImageEventCallback cb = callback;
            int mapRefId = (Integer) cookie;
            Log.v(TAG, "UnSubscribing FlightMapImage events as callback died" + mapRefId);

            synchronized (callbacks) {
                callbacks.remove(mapRefId);
            }

            Bundle bundle = new Bundle();
            Log.d(TAG, "Calling unsubscribe for FlightMapImage callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 7002;
            msg.arg1 = mapRefId;
            msg.obj = cb;

            // send
            msg.setData(bundle);
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }

        }

        /**
         * Same replace-and-unregister logic as the other typed registries, keyed by map reference
         * id.
         */
        public void setCallback(int mapRefId, IFlightMapImageEventCallback callback) {
            synchronized (callbacks) {
                IFlightMapImageEventCallback oldCb;
                if (callback != null) {
                    register(callback, mapRefId);
                    oldCb = callbacks.put(mapRefId, callback);

                } else {
                    oldCb = callbacks.remove(mapRefId);
                }
                if (oldCb != null && oldCb != callback) {
                    unregister(oldCb);
                }
            }
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Registry for seat-pairing callbacks keyed by connection events id. Its getCallback feeds
     * message 5003 in subscribeSeatPairingEvent, and a dead client causes 5004 for the id with the
     * callback in obj.
     */
    final class SeatPairingCallbackList extends RemoteCallbackList<ISeatEventCallback> {


        private final HashMap<Integer, ISeatEventCallback> callbacks = new HashMap<Integer, ISeatEventCallback>();

        @Override
        public void onCallbackDied(ISeatEventCallback callback, Object cookie) {
            ISeatEventCallback cb = callback;
            int connectionEventsId = (Integer) cookie;
            Log.v(TAG, "UnSubscribing FlightMapImage events as callback died" + connectionEventsId);

            synchronized (callbacks) {
                callbacks.remove(connectionEventsId);
            }

            Bundle bundle = new Bundle();
            Log.d(TAG, "Calling unsubscribe for FlightMapImage callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 5004;
            msg.arg1 = connectionEventsId;
            msg.obj = cb;
            msg.setData(bundle);
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }

        }

        public void setCallback(int connectionEventsId, ISeatEventCallback cb) {
            synchronized (callbacks) {
                ISeatEventCallback oldCb;
                if (cb != null) {
                    register(cb, connectionEventsId);
                    oldCb = callbacks.put(connectionEventsId, cb);
                } else {
                    oldCb = callbacks.remove(connectionEventsId);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        /**
         * Returns null for an id that has no recorded callback.
         */
        public ISeatEventCallback getCallback(int connectionEventsId) {
            return callbacks.get(connectionEventsId);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Registry for system-service callbacks. A dead client causes 8002, the code
     * unsubscribeSystemServiceEvent sends, here with the dead callback in obj and no bundle.
     */
    final class SystemServiceCallbackList extends RemoteCallbackList<ISystemServiceEventCallback> {


        private final HashMap<Integer, ISystemServiceEventCallback> callbacks = new HashMap<Integer, ISystemServiceEventCallback>();

        @Override
        public void onCallbackDied(ISystemServiceEventCallback callback, Object cookie) {
            ISystemServiceEventCallback cb = callback;
            int serviceEventsId = (Integer) cookie;
            Log.v(TAG, "UnSubscribing System service events as callback died" + serviceEventsId);

            synchronized (callbacks) {
                callbacks.remove(serviceEventsId);
            }
            Log.d(TAG, "Calling unsubscribe for System Service callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 8002;
            msg.arg1 = serviceEventsId;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public void setCallback(int serviceEventsId, ISystemServiceEventCallback cb) {
            synchronized (callbacks) {
                ISystemServiceEventCallback oldCb;
                if (cb != null) {
                    register(cb, serviceEventsId);
                    oldCb = callbacks.put(serviceEventsId, cb);
                } else {
                    oldCb = callbacks.remove(serviceEventsId);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public ISystemServiceEventCallback getCallback(int serviceEventsId) {
            return callbacks.get(serviceEventsId);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }


    }

    /**
     * Registry for internal event callbacks. Its death handler only removes the map entry and
     * posts nothing.
     */
    final class PacInternalCallbackList extends RemoteCallbackList<IPacInternalEventCallback> {


        private final HashMap<Integer, IPacInternalEventCallback> callbacks = new HashMap<Integer, IPacInternalEventCallback>();

        @Override
        public void onCallbackDied(IPacInternalEventCallback callback, Object cookie) {
            int eventId = (Integer) cookie;
            Log.v(TAG, "UnSubscribing System service events as callback died" + eventId);

            synchronized (callbacks) {
                callbacks.remove(eventId);
            }
        }

        public void setCallback(int eventId, IPacInternalEventCallback callback) {
            synchronized (callbacks) {
                IPacInternalEventCallback oldCb;
                if (callback != null) {
                    register(callback, eventId);
                    oldCb = callbacks.put(eventId, callback);
                } else {
                    oldCb = callbacks.remove(eventId);
                }
                if (oldCb != null && oldCb != callback) {
                    unregister(oldCb);
                }
            }
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }

    }

    /**
     * Registry for service event callbacks. Like the internal-event registry, it posts nothing
     * when a client dies.
     */
    final class IfeServiceEventCallbackList extends RemoteCallbackList<IIfeServiceEventCallback> {


        private final HashMap<Integer, IIfeServiceEventCallback> callbacks = new HashMap<Integer, IIfeServiceEventCallback>();

        @Override
        public void onCallbackDied(IIfeServiceEventCallback callback, Object cookie) {
            int eventId = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Ife service events as callback died" + eventId);

            synchronized (callbacks) {
                callbacks.remove(eventId);
            }
        }

        public void setCallback(int eventId, IIfeServiceEventCallback callback) {
            Log.v(TAG, "setCallback()");
            synchronized (callbacks) {
                IIfeServiceEventCallback oldCb;
                if (callback != null) {
                    // RemoteCallbackList.register returns false when the list has been killed or
                    // the callback's process is already gone. The result is only logged, and the
                    // map entry is added either way.
                    boolean isRegistered = register(callback, eventId);
                    Log.v(TAG, "registration successful?  " + isRegistered);
                    oldCb = callbacks.put(eventId, callback);
                } else {
                    oldCb = callbacks.remove(eventId);
                }
                if (oldCb != null && oldCb != callback) {
                    unregister(oldCb);
                }
            }
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }

    }

    /**
     * Registry for inventory adjustment callbacks. A dead client causes 9002 with the callback in
     * obj, the code unsubscribeInventoryAdjstEvent sends.
     */
    final class InventoryAdjustCallbackList extends RemoteCallbackList<IInventoryAdjstEventCallback> {


        private final HashMap<Integer, IInventoryAdjstEventCallback> callbacks = new HashMap<Integer, IInventoryAdjstEventCallback>();

        @Override
        public void onCallbackDied(IInventoryAdjstEventCallback callback, Object cookie) {
            IInventoryAdjstEventCallback cb = callback;
            int id = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Inventory adjustment events as callback died" + id);

            synchronized (callbacks) {
                callbacks.remove(id);
            }
            Log.d(TAG, "Calling unsubscribe for Inventory adjustment callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 9002;
            msg.arg1 = id;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public void setCallback(int id, IInventoryAdjstEventCallback cb) {
            synchronized (callbacks) {
                IInventoryAdjstEventCallback oldCb;
                if (cb != null) {
                    register(cb, id);
                    oldCb = callbacks.put(id, cb);
                } else {
                    oldCb = callbacks.remove(id);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public IInventoryAdjstEventCallback getCallback(int id) {
            return callbacks.get(id);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Registry for service-discovery callbacks. A dead client causes 11002 with the callback in
     * obj, the code unsubscribeServiceDiscoveryEvent sends.
     */
    final class ServiceDiscoveryCallbackList extends RemoteCallbackList<IServiceDiscoveryEventCallback> {


        private final HashMap<Integer, IServiceDiscoveryEventCallback> callbacks = new HashMap<Integer, IServiceDiscoveryEventCallback>();

        @Override
        public void onCallbackDied(IServiceDiscoveryEventCallback callback, Object cookie) {
            IServiceDiscoveryEventCallback cb = callback;
            int id = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Service Discovery events as callback died: " + id);

            synchronized (callbacks) {
                callbacks.remove(id);
            }

            Message msg = new Message();
            msg.what = 11002;
            msg.arg1 = id;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public void setCallback(int id, IServiceDiscoveryEventCallback cb) {
            synchronized (callbacks) {
                IServiceDiscoveryEventCallback oldCb;
                if (cb != null) {
                    register(cb, id);
                    oldCb = callbacks.put(id, cb);
                } else {
                    oldCb = callbacks.remove(id);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public IServiceDiscoveryEventCallback getCallback(int id) {
            return callbacks.get(id);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Registry for component-activation callbacks. A dead client causes 10002 with the callback in
     * obj. It also exposes size(), reachable through getComponentActivationCallbackList.
     */
    final class ComponentActivationCallbackList extends RemoteCallbackList<IComponentActivationCallback> {


        private final HashMap<Integer, IComponentActivationCallback> callbacks = new HashMap<Integer, IComponentActivationCallback>();

        @Override
        public void onCallbackDied(IComponentActivationCallback callback, Object cookie) {
            IComponentActivationCallback cb = callback;
            int id = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Component activation events as callback died" + id);

            synchronized (callbacks) {
                callbacks.remove(id);
            }
            Log.d(TAG, "Calling unsubscribe for Component activation callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 10002;
            msg.arg1 = id;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public void setCallback(int id, IComponentActivationCallback cb) {
            Log.v(TAG, "setCallback(): " + id);
            synchronized (callbacks) {
                IComponentActivationCallback oldCb;
                if (cb != null) {
                    register(cb, id);
                    oldCb = callbacks.put(id, cb);
                } else {
                    oldCb = callbacks.remove(id);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public IComponentActivationCallback getCallback(int id) {
            return callbacks.get(id);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }

        /**
         * Returns how many ids currently have a recorded callback.
         */
        public int size() {
            if (callbacks != null) {
                return callbacks.size();
            }
            return 0;
        }
    }

    /**
     * Registry for station-listing callbacks. A dead client causes 13002 with the callback in obj,
     * the code unsubscribeStationListingChangedEvent sends.
     */
    final class StationListingCallbackList extends RemoteCallbackList<IStationListingChangedCallback> {


        private final HashMap<Integer, IStationListingChangedCallback> callbacks = new HashMap<Integer, IStationListingChangedCallback>();

        @Override
        public void onCallbackDied(IStationListingChangedCallback callback, Object cookie) {
            IStationListingChangedCallback cb = callback;
            int id = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Station listing events as callback died" + id);

            synchronized (callbacks) {
                callbacks.remove(id);
            }
            Log.d(TAG, "Calling unsubscribe for Station Listing callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 13002;
            msg.arg1 = id;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public void setCallback(int id, IStationListingChangedCallback cb) {
            synchronized (callbacks) {
                IStationListingChangedCallback oldCb;
                if (cb != null) {
                    register(cb, id);
                    oldCb = callbacks.put(id, cb);
                } else {
                    oldCb = callbacks.remove(id);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public IStationListingChangedCallback getCallback(int id) {
            return callbacks.get(id);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }

        public int size() {
            int size = 0;
            if (callbacks != null) {
                size = callbacks.size();
            }
            return size;
        }

    }

    /**
     * Registry for survey callbacks. It has no setCallback or getCallback, so within this class
     * its map is only removed from or cleared. A dead client causes 18002 with the callback in
     * obj.
     */
    final class SurveyCallbackList extends RemoteCallbackList<ISurveyEventCallback> {


        private final HashMap<Integer, ISurveyEventCallback> callbacks = new HashMap<Integer, ISurveyEventCallback>();

        @Override
        public void onCallbackDied(ISurveyEventCallback callback, Object cookie) {
            ISurveyEventCallback cb = callback;
            int id = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Survey events as callback died" + id);

            synchronized (callbacks) {
                callbacks.remove(id);
            }
            Log.d(TAG, "Calling unsubscribe for Survey callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 18002;
            msg.arg1 = id;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public int size() {
            int size = 0;
            if (callbacks != null) {
                size = callbacks.size();
            }
            return size;
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Registry for connecting-gate callbacks. A dead client causes 15002 with the callback in obj,
     * the code unsubscribeConnectingGateChangedEvent sends.
     */
    final class ConnectingGateCallbackList extends RemoteCallbackList<IConnectingGateInfoChangedCallback> {


        private final HashMap<Integer, IConnectingGateInfoChangedCallback> callbacks = new HashMap<Integer, IConnectingGateInfoChangedCallback>();

        @Override
        public void onCallbackDied(IConnectingGateInfoChangedCallback callback, Object cookie) {
            IConnectingGateInfoChangedCallback cb = callback;
            int id = (Integer) cookie;
            Log.v(TAG, "UnSubscribing Connecting Gate events as callback died" + id);

            synchronized (callbacks) {
                callbacks.remove(id);
            }
            Log.d(TAG, "Calling unsubscribe for Connecting Gate callback");

            Log.v(TAG, "Thread count: " + Thread.activeCount());

            Message msg = new Message();
            msg.what = 15002;
            msg.arg1 = id;
            msg.obj = cb;

            // send
            if (systemEventHandler != null) {
                systemEventHandler.sendMessage(msg);
            }
        }

        public void setCallback(int id, IConnectingGateInfoChangedCallback cb) {
            synchronized (callbacks) {
                IConnectingGateInfoChangedCallback oldCb;
                if (cb != null) {
                    register(cb, id);
                    oldCb = callbacks.put(id, cb);
                } else {
                    oldCb = callbacks.remove(id);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public IConnectingGateInfoChangedCallback getCallback(int id) {
            return callbacks.get(id);
        }

        @Override
        public void kill() {
            synchronized (callbacks) {
                callbacks.clear();
                super.kill();
            }
        }

        public int size() {
            if (callbacks != null) {
                return callbacks.size();
            } else {
                return 0;
            }
        }

    }

    /**
     * Generic form of the id-keyed registry, used for live text news, catalog status, crew orders,
     * ExConnect and EPG callbacks. setCallback and getCallback behave like those of the typed
     * lists. A client death just drops the map entry, and this class posts nothing about it.
     */
    final class CallbackRegistry<CallbackType extends IInterface> extends RemoteCallbackList<CallbackType> {


        private final HashMap<Integer, CallbackType> callbacks = new HashMap<Integer, CallbackType>();

        /**
         * Number of ids currently mapped to a callback.
         */
        public final int size() {
            return callbacks.size();
        }

        public final void setCallback(int eventsId, CallbackType cb) {
            synchronized (callbacks) {
                CallbackType oldCb;
                if (cb != null) {
                    register(cb, eventsId);
                    oldCb = callbacks.put(eventsId, cb);
                } else {
                    oldCb = callbacks.remove(eventsId);
                }
                if (oldCb != null && oldCb != cb) {
                    unregister(oldCb);
                }
            }
        }

        public final CallbackType getCallback(int eventsId) {
            return callbacks.get(eventsId);
        }

        @Override
        public final void onCallbackDied(CallbackType freeCallback, Object cookie) {
            // The cookie stays an Integer and is passed to HashMap.remove as the key object. A Map
            // has no index-based remove, so the boxed id removes the entry stored under the same
            // int.
            Integer i = (Integer) cookie;
            synchronized (callbacks) {
                callbacks.remove(i);
            }
        }

        /**
         * Clears the map and kills the list, after which registration is refused. That is why
         * onDestroy nulls the static field and onBind builds a new registry.
         */
        @Override
        public final void kill() {
            callbacks.clear();
            super.kill();
        }
    }

    /**
     * Static accessors expose the registries to other classes. Each returns the current static
     * field, which is null before the first bind and after onDestroy.
     */
    public static ComponentActivationCallbackList getComponentActivationCallbackList() {
        return componentActivationCallbacks;
    }

    public static SurveyCallbackList getSurveyEventCallbackList() {
        return surveyCallbacks;
    }

    public static SystemServiceCallbackList getSystemServiceCallbackList() {
        return systemServiceCallbacks;
    }

    public static StationListingCallbackList getStationListingCallbackList() {
        return stationListingCallbacks;
    }

    public static ConnectingGateCallbackList getConnectingGateEventCallbackList() {
        return connectingGateCallbacks;
    }

    public static CallbackRegistry<IEPGEventCallback> getEPGEventCallbackList() {
        return epgCallbacks;
    }

    public static CallbackRegistry<IExConnectEventCallback> getExConnectEventCallbackList() {
        return exConnectCallbacks;
    }

    public static CallbackRegistry<ICatalogStatusUpdateCallback> getShoppingUpdateEventCallbackList() {
        return catalogStatusCallbacks;
    }

    public static CallbackRegistry<IOrderStatusChangedCallback> getCrewOrderEventCallbackList() {
        return crewOrderCallbacks;
    }

    public static CallbackRegistry<ILiveTextNewsUpdateCallback> getLiveTextNewsUpdateEventCallbackList() {
        return liveTextNewsCallbacks;
    }

    /**
     * Package-private twin of getLiveTextNewsUpdateEventCallbackList, returning the same field.
     * The stub and onDestroy use this one.
     */
    static CallbackRegistry<ILiveTextNewsUpdateCallback> getLiveTextNewsCallbacks() {
        return liveTextNewsCallbacks;
    }

    public static PacInternalCallbackList getPacInternalEventCallbackList() {
        return pacInternalCallbacks;
    }

    public static IfeServiceEventCallbackList getIfeServiceEventCallbackList() {
        return ifeServiceEventCallbacks;
    }

    public static InventoryAdjustCallbackList getInventoryAdjstCallbackList() {
        return inventoryAdjustCallbacks;
    }

    public static ServiceDiscoveryCallbackList getServiceDiscoveryEventCallbackList() {
        return serviceDiscoveryCallbacks;
    }

    /**
     * Registries are static, shared by every instance of the service and created lazily in onBind.
     * onDestroy kills each one and resets it to null, which is why many binder methods null-check
     * them before use.
     */
    private static CallbackRegistry<ICatalogStatusUpdateCallback> catalogStatusCallbacks;
    private static CallbackRegistry<ILiveTextNewsUpdateCallback> liveTextNewsCallbacks;
    private static CallbackRegistry<IOrderStatusChangedCallback> crewOrderCallbacks;
    private static CallbackRegistry<IExConnectEventCallback> exConnectCallbacks;
    private static CallbackRegistry<IEPGEventCallback> epgCallbacks;
    private static ComponentActivationCallbackList componentActivationCallbacks;
    private static SurveyCallbackList surveyCallbacks;
    private static StationListingCallbackList stationListingCallbacks;
    private static ConnectingGateCallbackList connectingGateCallbacks;
    private static PacInternalCallbackList pacInternalCallbacks;
    private static IfeServiceEventCallbackList ifeServiceEventCallbacks;
    private static InventoryAdjustCallbackList inventoryAdjustCallbacks;
    private static ServiceDiscoveryCallbackList serviceDiscoveryCallbacks;
    private static FlightDataCallbackList flightDataCallbacks;
    private static SystemServiceCallbackList systemServiceCallbacks;
    private static SeatPairingCallbackList seatPairingCallbacks;
    private static MediaPlayerCallbackList mediaPlayerCallbacks;
    private static FlightMapImageCallbackList flightMapImageCallbacks;
}

package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import android.app.Service;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import java.util.HashMap;

public class IfeDataService extends Service {
    private static final String TAG;

    /**
     * Null until it is set; dispatchRequest does nothing while it is null.
     */
    private RequestManager requestManager = null;
    /**
     * Static, so all instances share it; every onCallbackDied posts to it, so it must be set
     * before any client process dies.
     */
    static ServiceHandler serviceHandler;

    /**
     * Keeps catalog management callbacks, with at most one per app id, and delivers results only
     * to the callbacks of the app that asked.
     */
    final class CatalogCallbacks extends RemoteCallbackList<ICatalogManagementCallback> {
        private final HashMap<Integer, ICatalogManagementCallback> catalogCallbacks = new HashMap<>();

        private CatalogCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(ICatalogManagementCallback callback, Object cookie) {
            ICatalogManagementCallback entry = callback;
            // The cookie is the boxed app id that addCallback passed to register.
            int appId = (int) cookie;
            synchronized (catalogCallbacks) {
                catalogCallbacks.remove(appId);
            }
            // Removes the binder from the broadcast list as well as from the app map.
            unregister(entry);
            Message msg = new Message();
            // arg1 carries the app id of the dead client for the handler.
            msg.what = 151;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, ICatalogManagementCallback callback) {
            synchronized (catalogCallbacks) {
                ICatalogManagementCallback oldCallback = null;
                if (callback != null) {
                    // The app id becomes the registration cookie; onCallbackDied casts it back to
                    // int and the broadcasts match on it, so it must stay an int.
                    register(callback, appId);
                    // put returns the callback this app had before, which is then replaced.
                    oldCallback = catalogCallbacks.put(appId, callback);
                } else {
                    oldCallback = catalogCallbacks.remove(appId);
                }
                // A replaced or removed callback is unregistered so it stops getting this app's
                // broadcasts.
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        final void clearCallbacks() {
            // Every app with a callback has its catalog requests released before the map is
            // emptied.
            for (int appId : catalogCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_CREW_CATALOG_MANAGEMENT);
            }
            // Only the app map is emptied; registrations in the list itself stay in place.
            catalogCallbacks.clear();
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (catalogCallbacks) {
                // The map is emptied first; super.kill then unregisters every callback, and
                // register returns false after that.
                catalogCallbacks.clear();
            }
            super.kill();
        }

        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                // Only one broadcast may run at a time on this list; a nested beginBroadcast
                // throws IllegalStateException, which is caught below.
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    // The cookie is an Integer, so equals against the boxed app id compares by
                    // value and other apps are skipped.
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onCatalogManagementRequestSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                // Same pairing and cookie matching as broadcastSuccess.
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onCatalogManagementRequestError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Same per-app rules as CatalogCallbacks, for the ExConnect service.
     */
    final class ExConnectCallbacks extends RemoteCallbackList<IExConnectCallback> {
        private final HashMap<Integer, IExConnectCallback> exConnectCallbacks = new HashMap<>();

        private ExConnectCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(IExConnectCallback callback, Object cookie) {
            IExConnectCallback entry = callback;
            // The cookie is the boxed app id given to register.
            int appId = (int) cookie;
            synchronized (exConnectCallbacks) {
                exConnectCallbacks.remove(appId);
            }
            unregister(entry);
            Message msg = new Message();
            msg.what = 201;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, IExConnectCallback callback) {
            synchronized (exConnectCallbacks) {
                IExConnectCallback oldCallback = null;
                if (callback != null) {
                    // The app id is the cookie that onCallbackDied and the broadcasts read back.
                    register(callback, appId);
                    oldCallback = exConnectCallbacks.put(appId, callback);
                } else {
                    oldCallback = exConnectCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        final void clearCallbacks() {
            // Releases each app's ExConnect requests before the map is emptied.
            for (int appId : exConnectCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_EXCONNECT);
            }
            exConnectCallbacks.clear();
        }

        /**
         * Releases the given request, or all of the app's requests when no request is given.
         */
        final void dispatchRequest(String type, int appId) {
            final String requestType = type;
            // Locks the same map as addCallback, so a release does not run during a callback
            // change.
            synchronized (exConnectCallbacks) {
                if (requestManager != null) {
                    // A null or empty type releases every ExConnect request of the app; otherwise
                    // only the named request is released, whichever app made it.
                    if (requestType != null && !requestType.isEmpty()) {
                        requestManager.releaseRequest(ServiceType.SERVICE_EXCONNECT, requestType);
                    } else {
                        requestManager.releaseRequests(appId, ServiceType.SERVICE_EXCONNECT);
                    }
                }
            }
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (exConnectCallbacks) {
                exConnectCallbacks.clear();
            }
            super.kill();
        }

        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                // Nested broadcasts throw IllegalStateException, which is caught below.
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    // Only the callbacks registered with this app id are called.
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onExConnectSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onExConnectError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Same per-app rules as CatalogCallbacks, for live text news.
     */
    final class LiveTextNewsCallbacks extends RemoteCallbackList<ILiveTextNewsCallback> {
        private final HashMap<Integer, ILiveTextNewsCallback> liveTextCallbacks = new HashMap<>();

        private LiveTextNewsCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(ILiveTextNewsCallback callback, Object cookie) {
            ILiveTextNewsCallback entry = callback;
            // The cookie is the boxed app id given to register.
            int appId = (int) cookie;
            synchronized (liveTextCallbacks) {
                liveTextCallbacks.remove(appId);
            }
            unregister(entry);
            Message msg = new Message();
            msg.what = 121;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, ILiveTextNewsCallback callback) {
            synchronized (liveTextCallbacks) {
                ILiveTextNewsCallback oldCallback = null;
                if (callback != null) {
                    // The app id is the cookie that onCallbackDied and the broadcasts read back.
                    register(callback, appId);
                    oldCallback = liveTextCallbacks.put(appId, callback);
                } else {
                    oldCallback = liveTextCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        final void clearCallbacks() {
            // Releases each app's live text news requests before the map is emptied.
            for (int appId : liveTextCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_LIVE_TEXT_NEWS);
            }
            liveTextCallbacks.clear();
        }

        /**
         * Releases the given request, or all of the app's requests when no request is given.
         */
        final void dispatchRequest(String type, int appId) {
            final String requestType = type;
            synchronized (liveTextCallbacks) {
                if (requestManager != null) {
                    // A null or empty type releases every live text news request of the app
                    // instead of a single one.
                    if (requestType != null && !requestType.isEmpty()) {
                        requestManager.releaseRequest(ServiceType.SERVICE_LIVE_TEXT_NEWS, requestType);
                    } else {
                        requestManager.releaseRequests(appId, ServiceType.SERVICE_LIVE_TEXT_NEWS);
                    }
                }
            }
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (liveTextCallbacks) {
                liveTextCallbacks.clear();
            }
            super.kill();
        }

        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                // Nested broadcasts throw IllegalStateException, which is caught below.
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    // Only the callbacks registered with this app id are called.
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onLiveTextNewsRequestSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onLiveTextNewsRequestError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Same per-app rules as CatalogCallbacks, for passenger data.
     */
    final class PassengerDataCallbacks extends RemoteCallbackList<IPassengerDataCallback> {
        private final HashMap<Integer, IPassengerDataCallback> passengerCallbacks = new HashMap<>();

        private PassengerDataCallbacks() {}

        /**
         * Drops the dead callback and tells the service handler which app it belonged to.
         */
        @Override
        public void onCallbackDied(IPassengerDataCallback callback, Object cookie) {
            IPassengerDataCallback entry = callback;
            // The cookie is the boxed app id given to register.
            int appId = (int) cookie;
            synchronized (passengerCallbacks) {
                passengerCallbacks.remove(appId);
            }
            unregister(entry);
            Message msg = new Message();
            msg.what = 211;
            msg.arg1 = appId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Registers the callback for the app, or removes the app's callback when it is null.
         */
        final void addCallback(int appId, IPassengerDataCallback callback) {
            synchronized (passengerCallbacks) {
                IPassengerDataCallback oldCallback = null;
                if (callback != null) {
                    // The app id is the cookie that onCallbackDied and the broadcasts read back.
                    register(callback, appId);
                    oldCallback = passengerCallbacks.put(appId, callback);
                } else {
                    oldCallback = passengerCallbacks.remove(appId);
                }
                if (oldCallback != null) {
                    unregister(oldCallback);
                }
            }
        }

        final void clearCallbacks() {
            // Releases each app's passenger data requests before the map is emptied.
            for (int appId : passengerCallbacks.keySet()) {
                requestManager.releaseRequests(appId, ServiceType.SERVICE_PASSENGER_DATA);
            }
            passengerCallbacks.clear();
        }

        /**
         * Disable any further callbacks by unregistering all listeners.
         */
        @Override
        public void kill() {
            synchronized (passengerCallbacks) {
                passengerCallbacks.clear();
            }
            super.kill();
        }

        final void broadcastSuccess(int appId, String requestType, Bundle successResponse) {
            try {
                // Nested broadcasts throw IllegalStateException, which is caught below.
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    // Only the callbacks registered with this app id are called.
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onPassengerDataSuccess(requestType, successResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }

        final void broadcastError(int appId, String requestType, Bundle errorResponse) {
            try {
                final int count = beginBroadcast();
                for (int i = 0; i < count; i++) {
                    if (getBroadcastCookie(i).equals(appId)) {
                        try {
                            getBroadcastItem(i).onPassengerDataError(requestType, errorResponse);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log.e(TAG, "remote call error");
                        }
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException illegalStateException) {
                Log.exception(illegalStateException);
                return;
            }
        }
    }

    /**
     * Response Control Thread
     */
    final class ResponseControllerThread extends HandlerThread {
        public ResponseControllerThread() {
            // Priority 0 is the default thread priority of android.os.Process.
            super("ResponseController", 0);
        }

        @Override
        public void run() {
            // HandlerThread.run prepares the looper and loops until quit is called.
            super.run();
        }
    }
}

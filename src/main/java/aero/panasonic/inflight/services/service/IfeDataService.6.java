package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import android.app.Service;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import java.util.HashMap;

/**
 * IfeDataService is the service that handles the data requests
 * via the aidl interface
 */

public class IfeDataService extends Service {

   private RequestRouter requestRouter = null;
   private static final String logTag;
   private static ExtvMetadataCallbackList extvMetadataCallbackList;
   static ServiceHandler serviceHandler;

    /**
     * Keeps the ExtvMetadata client callbacks keyed by reference id, and routes results, errors
     * and cancellations for SERVICE_EXTV_METADATA to the client that owns each id.
     */
    final class ExtvMetadataCallbackList extends RemoteCallbackList<IExtvMetadataCallback> {

        /**
         * Holds at most one callback per reference id. It mirrors the registrations in the base
         * list, where the same id is the cookie.
         */
        private final HashMap<Integer, IExtvMetadataCallback> extvMetadataCallbacks = new HashMap<>();

        private ExtvMetadataCallbackList() {}

        // Constructor used by the enclosing service.
        ExtvMetadataCallbackList(byte b) {
            this();
        }

        /**
         * Runs when a client's binder dies. The cookie is always the Integer reference id passed
         * to register() in setCallback, so the unboxing cast holds. The map entry is dropped
         * first, then the base registration, and only then is the handler told that the id is
         * gone.
         */
        @Override
        public final void onCallbackDied(IExtvMetadataCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (extvMetadataCallbacks) {
                extvMetadataCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 106;
            msg.arg1 = refId;
            // serviceHandler is static and must be set before any client can die, or this throws.
            serviceHandler.sendMessage(msg);
        }

        /**
         * A non-null callback replaces the one held for this id; null removes it. Any previous
         * callback that is a different object is unregistered, so each id keeps only one live
         * registration. The identity check stops a re-registered callback from being dropped right
         * after it was added.
         */
        public final void setCallback(int referenceId, IExtvMetadataCallback callback) {
            Log.d(logTag, "AnalyticsCallbackList.setCallback()");
            synchronized (extvMetadataCallbacks) {
                IExtvMetadataCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register extvMetadataCallback");
                    current = extvMetadataCallbacks.put(referenceId, callback);
                }
                else    {
                    current = extvMetadataCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        /**
         * Empties the map under its lock before the base list unregisters everything, so the map
         * and the base list are cleared together.
         */
        @Override
        public final void kill() {
            synchronized (extvMetadataCallbacks) {
                extvMetadataCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Delivers a success only to callbacks whose cookie equals referenceId; the int is boxed,
         * so the equals compares values. A RemoteException from one client is printed and the loop
         * goes on to the next client. beginBroadcast throws IllegalStateException if a broadcast
         * is already running on this list.
         */
        public final void sendResponse(int referenceId, String requestId, Bundle data)  {
            Log.v(logTag, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onExtvMetadataSuccess(requestId, data);
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Reports the failure with the "error" int from data; Bundle.getInt gives 0 when the key
         * is absent. A null data throws inside the broadcast, and the outer catch logs it. The
         * message argument is always empty.
         */
        public final void sendError(int referenceId, String requestId, Bundle data) {
            Log.v(logTag, "sendError() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onExtvMetadataError(requestId, data.getInt("error"), "");
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Cancels all router requests of this service type for the id, but only if a callback with
         * that id is registered. It runs once for each matching entry. The callback itself stays
         * registered.
         */
        public final void clearCallbackByReferenceId(int referenceId) {
            Log.v(logTag, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                final int number = beginBroadcast();
                for (int i = 0; i < number; i++) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        // requestRouter is used here without a null check, unlike cancelRequest; a
                        // NullPointerException falls to the catch below.
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_EXTV_METADATA);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Holds both this list's lock and the service's lock. A null or empty requestId cancels
         * every request for the reference id. If no router is set, nothing happens.
         */
        public final synchronized void cancelRequest(int referenceId, String requestId)
                throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(logTag, "cancelRequest() refId=" + referenceId + ", requestId=" + requestId);
                if(requestRouter != null)   {
                    if (requestId == null || requestId.isEmpty())   {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_EXTV_METADATA);
                    } else {
                        requestRouter.cancelRequest(ServiceType.SERVICE_EXTV_METADATA, requestId);
                    }
                }
            }
        }
    }

    /**
     * Static, so it cannot reach the router. It only tracks advertising callbacks by reference id
     * and reports dead clients to the handler.
     */
    static final class AdvertisingCallbackList extends RemoteCallbackList<IAdvertisingCallback> {

        private final HashMap<Integer, IAdvertisingCallback> advertisingCallbacks = new HashMap<>();

        private AdvertisingCallbackList() {}

        // Constructor used by the enclosing service.
        AdvertisingCallbackList(byte b) {
            this();
        }

        /**
         * The cookie is the Integer reference id given at register(). The map entry and base
         * registration are dropped before the handler gets the id in arg1.
         */
        @Override
        public final void onCallbackDied(IAdvertisingCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (advertisingCallbacks) {
                advertisingCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Same replacement rule as the other lists: one callback per id, null clears it, and a
         * different previous callback is unregistered.
         */
        public final void setCallback(int referenceId, IAdvertisingCallback callback) {
            Log.d(logTag, "IAdvertisingCallback.setCallback()");
            synchronized (advertisingCallbacks) {
                IAdvertisingCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register advertisingCallback");
                    current = advertisingCallbacks.put(referenceId, callback);
                }
                else    {
                    current = advertisingCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        /**
         * Clears the id map together with the base registrations.
         */
        @Override
        public final void kill() {
            synchronized (advertisingCallbacks) {
                advertisingCallbacks.clear();
                super.kill();
            }
        }
    }

    /**
     * Tracks pay-per-view callbacks by reference id and sends their results; cancellations go to
     * SERVICE_PAYMENT_CLIENT.
     */
    final class PayPerViewCallbackList extends RemoteCallbackList<IPayPerViewCallback> {

        private final HashMap<Integer, IPayPerViewCallback> payPerViewCallbacks = new HashMap<>();

        private PayPerViewCallbackList() {}

        // Constructor used by the enclosing service.
        PayPerViewCallbackList(byte b) {
            this();
        }

        /**
         * The cookie is the Integer reference id from register(). The handler is notified after
         * both registrations are dropped.
         */
        @Override
        public final void onCallbackDied(IPayPerViewCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (payPerViewCallbacks) {
                payPerViewCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * A non-null callback replaces the one for this id; null removes it. A different previous
         * callback is unregistered.
         */
        public final void setCallback(int referenceId, IPayPerViewCallback callback) {
            Log.d(logTag, "IPayPerViewCallback.setCallback()");
            synchronized (payPerViewCallbacks) {
                IPayPerViewCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register advertisingCallback");
                    current = payPerViewCallbacks.put(referenceId, callback);
                }
                else    {
                    current = payPerViewCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (payPerViewCallbacks) {
                payPerViewCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Only callbacks whose cookie equals referenceId receive the result. A remote failure of
         * one client does not stop the loop.
         */
        public final void sendResponse(int referenceId, String requestId, Bundle data)  {
            Log.v(logTag, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onPayPerViewRequestSuccess(requestId, data);
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * The error code is data's "error" int, or 0 if the key is absent, and the message is
         * empty.
         */
        public final void sendError(int referenceId, String requestId, Bundle data) {
            Log.v(logTag, "sendError() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onPayPerViewRequestError(requestId,
                                    data.getInt("error"), "");
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Cancels SERVICE_PAYMENT_CLIENT requests for the id only when a matching callback is
         * registered. It leaves the registration in place.
         */
        public final void clearCallbackByReferenceId(int referenceId) {
            Log.v(logTag, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                final int number = beginBroadcast();
                for (int i = 0; i < number; i++) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_PAYMENT_CLIENT);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * A null or empty requestId cancels all of the id's requests; otherwise only that request
         * is cancelled. If no router is set, nothing happens.
         */
        public final synchronized void cancelRequest(int referenceId, String requestId)
                throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(logTag, "cancelRequest() refId=" + referenceId + ", requestId=" + requestId);
                if(requestRouter != null)   {
                    if (requestId == null || requestId.isEmpty())   {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_PAYMENT_CLIENT);
                    } else {
                        requestRouter.cancelRequest(ServiceType.SERVICE_PAYMENT_CLIENT, requestId);
                    }
                }
            }
        }
    }

    /**
     * Tracks connecting-gate callbacks by reference id; requests and cancellations use
     * SERVICE_CONNECTING_GATE.
     */
    final class ConnectingGateCallbackList extends RemoteCallbackList<IConnectingGateCallback> {

        private final HashMap<Integer, IConnectingGateCallback> connectingGateCallbacks = new HashMap<>();

        private ConnectingGateCallbackList() {}

        // Constructor used by the enclosing service.
        ConnectingGateCallbackList(byte b) {
            this();
        }

        /**
         * The cookie is the Integer reference id from register(). The map and base list are
         * cleaned up before the handler is told.
         */
        @Override
        public final void onCallbackDied(IConnectingGateCallback callback, Object cookie) {
            int refId = (Integer) cookie;
            synchronized (connectingGateCallbacks) {
                connectingGateCallbacks.remove(refId);
            }
            unregister(callback);
            // Tell the service handler that the client behind this reference id is gone.
            Message msg = new Message();
            msg.what = 111;
            msg.arg1 = refId;
            serviceHandler.sendMessage(msg);
        }

        /**
         * Keeps one callback per id. Null clears the id, and a different previous callback is
         * unregistered.
         */
        public final void setCallback(int referenceId, IConnectingGateCallback callback) {
            Log.d(logTag, "IPayPerViewCallback.setCallback()");
            synchronized (connectingGateCallbacks) {
                IConnectingGateCallback current = null;
                if (callback != null)   {
                    register(callback, referenceId);
                    Log.v(logTag, "Register connectingGateCallback");
                    current = connectingGateCallbacks.put(referenceId, callback);
                }
                else    {
                    current = connectingGateCallbacks.remove(referenceId);
                }
                if(current != null && current != callback) {
                    unregister(current);
                }
            }
        }

        @Override
        public final void kill() {
            synchronized (connectingGateCallbacks) {
                connectingGateCallbacks.clear();
                super.kill();
            }
        }

        /**
         * Sends success only to callbacks registered under referenceId, and skips over clients
         * whose remote call fails.
         */
        public final void sendResponse(int referenceId, String requestId, Bundle data)  {
            Log.v(logTag, "sendResponse() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onConnectingGateRequestSuccess(requestId, data);
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Reports data's "error" int, or 0 if it is absent, with an empty message.
         */
        public final void sendError(int referenceId, String requestId, Bundle data) {
            Log.v(logTag, "sendError() refId=" + referenceId + ", requestId=" + requestId);
            try {
                int count = beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        try {
                            getBroadcastItem(i).onConnectingGateRequestError(requestId,
                                    data.getInt("error"), "");
                        } catch(RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                finishBroadcast();
            } catch( IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * Cancels SERVICE_CONNECTING_GATE requests for the id when a matching callback exists. It
         * does not unregister that callback.
         */
        public final void clearCallbackByReferenceId(int referenceId) {
            Log.v(logTag, "clearCallbackByReferenceId() refId=" + String.valueOf(referenceId));
            try {
                final int number = beginBroadcast();
                for (int i = 0; i < number; i++) {
                    Object callbackId = getBroadcastCookie(i);
                    if (callbackId.equals(referenceId)) {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_CONNECTING_GATE);
                    }
                }
                finishBroadcast();
            } catch (IllegalStateException | NullPointerException e) {
                Log.exception(e);
            }
        }

        /**
         * A null or empty requestId cancels everything for the id. A missing router makes this a
         * no-op.
         */
        public final synchronized void cancelRequest(int referenceId, String requestId)
                throws RemoteException {
            synchronized (IfeDataService.this) {
                Log.v(logTag, "cancelRequest() refId=" + referenceId + ", requestId=" + requestId);
                if(requestRouter != null)   {
                    if (requestId == null || requestId.isEmpty())   {
                        requestRouter.cancelRequestsByReferenceId(referenceId, ServiceType.SERVICE_CONNECTING_GATE);
                    } else {
                        requestRouter.cancelRequest(ServiceType.SERVICE_CONNECTING_GATE, requestId);
                    }
                }
            }
        }
    }
}

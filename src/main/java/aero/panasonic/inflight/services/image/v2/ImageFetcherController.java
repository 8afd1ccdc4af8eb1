/*
 * Sends image requests to the bound data service and routes each asynchronous reply to its
 * Request. The constructor starts the bind. Until onServiceConnected registers the callback and
 * publishes dataApi, isUiRunningTest queues requests; after that it sends them directly. Each sent
 * request is kept under the id the service returns, and the reply, cancellation or a disconnect
 * removes it. A disconnect fails every outstanding request with ERROR_SERVICE_NOT_FOUND.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes ImageFetcher's image requests to the bound data service, which registers this client for
 * the image callbacks. Requests made before the service is bound wait in pendingRequests; replies
 * reach the request by its id.
 */
final class ImageFetcherController {
    private static final String TAG = ImageFetcherController.class.getSimpleName();

    /**
     * Identity hash of this controller, passed as the client id in register, send and cancel
     * calls.
     */
    private final int clientId = hashCode();
    private final List<Request<?, ?>> pendingRequests = new ArrayList<>();
    private final Map<String, Request<?, ?>> requestsById = new ConcurrentHashMap<>();
    private IDataApi dataApi;

    private final IMetadataCallback callback = new IMetadataCallback.Stub() {
        @Override
        public void onMetadataSuccess(String requestId, Bundle response) {
            // Removing the request by id means a repeated or late reply for the same id finds
            // nothing and is dropped.
            Request<?, ?> request = requestId == null ? null : requestsById.remove(requestId);
            if (request != null) {
                request.mRequestInProgress = false;
                request.onSuccess(response);
            }
        }

        @Override
        public void onMetadataError(String requestId, int error, String errorMessage) {
            Log.e(TAG, "onMetadataError: " + errorMessage);
            Request<?, ?> request = requestId == null ? null : requestsById.remove(requestId);
            if (request != null) {
                // Only DATA_ERROR_SERVICE_NOT_FOUND keeps its meaning; every other error id
                // reaches the listener as ERROR_SERVER_ERROR.
                request.onError(DataError.getDataErrorById(error) == DataError.DATA_ERROR_SERVICE_NOT_FOUND
                        ? ImageFetcher.Error.ERROR_SERVICE_NOT_FOUND : ImageFetcher.Error.ERROR_SERVER_ERROR);
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IDataApi api = IDataApi.Stub.asInterface(service);
            try {
                // Registration comes first. If it throws, dataApi stays null and queued requests
                // keep waiting for a later connect.
                api.registerMetadataImage(callback, clientId);
            } catch (RemoteException e) {
                Log.e(TAG, "registerMetadataImage failed: " + e.getMessage());
                return;
            }
            List<Request<?, ?>> waiting;
            // dataApi is published and the queue taken in one locked step. A request arriving at
            // the same moment either lands in this copy or finds dataApi set and sends itself.
            synchronized (pendingRequests) {
                dataApi = api;
                waiting = new ArrayList<>(pendingRequests);
                pendingRequests.clear();
            }
            // Requests are sent outside the lock so that binder calls do not hold it.
            for (Request<?, ?> request : waiting) {
                send(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (pendingRequests) {
                dataApi = null;
            }
            // Every request still waiting for a reply fails with ERROR_SERVICE_NOT_FOUND. Requests
            // still queued in pendingRequests are untouched and go out on the next connect.
            for (Request<?, ?> request : requestsById.values()) {
                request.onError(ImageFetcher.Error.ERROR_SERVICE_NOT_FOUND);
            }
            requestsById.clear();
        }
    };

    ImageFetcherController(Context context) {
        // Binding completes asynchronously, so requests made right after construction are queued.
        new ServiceUtil(context).bindToIfeDataService("metadata", connection);
    }

    /** A request for the image at url, handed back to the caller, who executes it. */
    RequestImage TestHelper(String url, ImageFetcher.onImageReceivedListener listener) {
        RequestImage request = new RequestImage(this, listener);
        request.setImageUri(url);
        return request;
    }

    /** Sends a request; Request.executeAsync calls this. */
    void isUiRunningTest(Request<?, ?> request) {
        // Checks dataApi under the same lock onServiceConnected uses, so no request can slip
        // between the check and the drain.
        synchronized (pendingRequests) {
            if (dataApi == null) {
                pendingRequests.add(request);
                return;
            }
        }
        send(request);
    }

    private void send(Request<?, ?> request) {
        // dataApi is read once here. If a disconnect has nulled it, the call below throws, and the
        // catch reports the failure.
        IDataApi api = dataApi;
        try {
            // MetadataController fills the last argument from its ground field; image requests
            // always pass false.
            String requestId = api.sendMetadataRequest(request.toParcelable(), clientId, false);
            request.setRequestId(requestId);
            // A null id cannot be matched to a reply, so the request is not tracked and the
            // callback never reaches it.
            if (requestId != null) {
                requestsById.put(requestId, request);
            }
        } catch (RemoteException | RuntimeException e) {
            Log.e(TAG, "sendMetadataRequest failed: " + e.getMessage());
            request.onError(ImageFetcher.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    /** Cancels a request; Request.cancel calls this. */
    void isSeatBack(Request<?, ?> request) {
        synchronized (pendingRequests) {
            // A request that is still queued is simply dropped, since nothing was sent.
            if (pendingRequests.remove(request)) {
                return;
            }
        }
        String requestId = request.getRequestId();
        // No id means the request was never sent, or its send failed, so there is nothing to
        // cancel remotely.
        if (requestId == null) {
            return;
        }
        // The entry is removed before the remote cancel, so a reply that races with the cancel is
        // ignored.
        requestsById.remove(requestId);
        IDataApi api = dataApi;
        if (api != null) {
            try {
                request.setCanceling(true);
                api.cancelRequest(clientId, requestId);
            } catch (RemoteException e) {
                Log.e(TAG, "cancelRequest failed: " + e.getMessage());
            }
        }
    }
}

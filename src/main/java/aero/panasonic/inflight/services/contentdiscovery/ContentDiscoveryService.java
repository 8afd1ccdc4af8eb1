/*
 * Serves content discovery requests that arrive over Android binder IPC. Each request becomes an
 * HTTP request on a shared Volley queue, and the outcome goes back through a callback kept per
 * client. Clients first register an IContentDiscoveryCallback under a reference id, then call
 * sendContentDiscoveryRequest. That method picks a request builder by RequestType, tags the built
 * request with a fresh id such as "CD-7", submits it and returns the id at once. When a response
 * or error arrives, the listener looks up the callback for that reference id as it stands at that
 * moment. It forwards either a result Bundle or an error id, and the returned id is also what
 * cancelContentDiscoveryRequest takes.
 */
package aero.panasonic.inflight.services.contentdiscovery;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.contentdiscovery.request.CdBundleRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdCategoryRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdContentTypeRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdGetFieldValuesRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdItemDetailRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdItemsRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdLanguageRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdSearchByFieldRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdSearchByTextRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdTagNameRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdTagRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implementation to handle the ContentDiscovery Service IPC request using
 * vollySDKLibrary
 *
 */

public class ContentDiscoveryService extends IContentDiscoveryService.Stub {

    private static final String TAG = ContentDiscoveryService.class.getSimpleName();
    private static final String SERVICE_TYPE_CD = "CD";
    private Map<Integer, String> packageNames = new HashMap<Integer, String>();
    /**
     * Keyed by the caller's reference id. It is a synchronized map because it is written by
     * register and unregister calls and read and pruned from the response listeners. Registering
     * the same refId again replaces the earlier callback.
     */
    private Map<Integer, IContentDiscoveryCallback> callbacks = Collections.synchronizedMap(new HashMap<Integer, IContentDiscoveryCallback>());
    private Map<String, Map<String, ShoppingCart>> shoppingCarts = new HashMap<String, Map<String, ShoppingCart>>();
    /**
     * A single queue obtained for the CONTENT_DISCOVERY service; every request built by
     * sendContentDiscoveryRequest is submitted here, and cancellation goes through it too.
     */
    private RequestQueue requestQueue;

    /**
     * Counter behind getRequestId. It only grows, so ids within one instance do not repeat until
     * the int wraps past Integer.MAX_VALUE to a negative number.
     */
    private volatile int serviceId = 0;
    private volatile int requestCounter = 0;
    private static ContentDiscoveryService INSTANCE = null;

    private int hashCode;

    /**
     * Private so instances come only from getInstance; the context is used only to obtain the
     * request queue.
     */
    private ContentDiscoveryService(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.CONTENT_DISCOVERY);
        hashCode = hashCode();
    }

    /**
     * Lazily creates the single instance on first call. The context of that first call is the one
     * the queue is built with, and later contexts are ignored.
     */
    public static ContentDiscoveryService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ContentDiscoveryService(context);
        }
        return INSTANCE;
    }

    /**
     * Synchronized so two binder threads cannot read the same counter value. For example, with
     * serviceId at 3, the call returns "CD-3" and leaves the counter at 4.
     */
    private synchronized String getRequestId(String requestType) {
        return requestType + "-" + Integer.toString(serviceId++);
    }

    /**
     * {@inheritDoc}
     * Caches a {@link IContentDiscoveryCallback} that can be used to notify the listener
     * (see {@link #sendContentDiscoveryRequest(ContentDiscoveryRequestParcelable, int, boolean)})
     * when the status of a request relevant to the listener changes.
     * Binder is needed because this class needs to communicate with a separate process.
     *
     * @param callback {@link IContentDiscoveryCallback} object provided by the listener
     * @param refId    SDK reference ID given to identify the caller
     */
    @Override
    public void registerContentDiscovery(final IContentDiscoveryCallback callback, final int refId) throws RemoteException {
        // Only stores the callback; nothing is sent to it until a request for this refId
        // completes.
        callbacks.put(refId, callback);
    }

    /**
     * {@inheritDoc}
     * A request is built for the given request type and added to the queue.
     * A listener ensures notify back to the caller in case of success or failure
     *
     * @param contentDiscoveryRequest Object holding data for the request
     * @param refId                   SDK reference ID given to identify the caller
     * @param isPersonalised          Not used
     */
    @Override
    public String sendContentDiscoveryRequest(final ContentDiscoveryRequestParcelable contentDiscoveryRequest,
                                              final int refId,
                                              final boolean isPersonalised) throws RemoteException {

        Log.v(TAG, "sendContentDiscoveryRequest");

        // Read once and captured by the listener so the response Bundle can report which kind of
        // request it answers.
        final RequestType requestType = contentDiscoveryRequest.getRequestType();

        // Generated before the request is built so the same id can serve as the queue tag, be
        // passed to the callback and be returned to the caller.
        final String messageId = getRequestId(SERVICE_TYPE_CD);

        // The callback is looked up when the result arrives, not when the request is sent. If the
        // client unregisters in between, the result is dropped, and if it re-registers under the
        // same refId, the new callback receives it.
        JsonRequestListener listener = new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle data, JSONObject response) {
                Log.d(TAG, "onDataReceived");
                IContentDiscoveryCallback callback = callbacks.get(refId);
                if (callback != null) {
                    // Error code 0 makes getResponseBundle include the raw JSON text under
                    // "data_response" together with the request type and id.
                    Bundle bundleResponse = getResponseBundle(0, requestType, messageId, response.toString());
                    try {
                        callback.onContentDiscoverySuccess(messageId, bundleResponse);
                    } catch (RemoteException ex) {
                        Log.exception(ex);
                        // A RemoteException means the client can no longer be reached, so its
                        // callback is dropped and later results for this refId are discarded.
                        callbacks.remove(refId);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError:" + errorCode);
                IContentDiscoveryCallback callback = callbacks.get(refId);
                // The numeric errorCode is only logged. The client always receives the error id of
                // DATA_ERROR_SERVICE_NOT_FOUND, whatever the failure was.
                DataError error = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
                if (callback != null) {
                    try {
                        callback.onContentDiscoveryError(messageId, error.getErrorId());
                    } catch (RemoteException ex) {
                        Log.exception(ex);
                        callbacks.remove(refId);
                    }
                }
            }
        };

        StringRequest jsonRequest = null;

        // Each branch wraps the parcel in the builder for that type, attaches the shared listener
        // and takes the resulting StringRequest; the builders differ only in the endpoint and the
        // query parameters they add.
        if (requestType == RequestType.REQUEST_CD_CATEGORY) {
            jsonRequest = new CdCategoryRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_ITEM) {
            jsonRequest = new CdItemsRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_ITEM_DETAIL) {
            jsonRequest = new CdItemDetailRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_LANGUAGE) {
            jsonRequest = new CdLanguageRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_CONTENTTYPE) {
            jsonRequest = new CdContentTypeRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_TAG_NAME) {
            jsonRequest = new CdTagNameRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_BUNDLE) {
            jsonRequest = new CdBundleRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_TAG) {
            jsonRequest = new CdTagRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_SEARCH_BY_TEXT) {
            jsonRequest = new CdSearchByTextRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_SEARCH_BY_FIELD) {
            jsonRequest = new CdSearchByFieldRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_GET_FIELD_VALUES) {
            jsonRequest = new CdGetFieldValuesRequest(contentDiscoveryRequest).setListener(listener).getRequest();
        }

        // Tagging with messageId ties the queued request to the id the client holds, which is the
        // value later passed to cancelContentDiscoveryRequest.
        jsonRequest.setTag(messageId);

        JsonRequest.printRequest(jsonRequest);

        Log.v(TAG, "Put it to Queue " + refId);
        // Submission is asynchronous: the method returns before the listener fires, so the client
        // learns the outcome only through its registered callback.
        requestQueue.submitRequest(jsonRequest);

        return messageId;
    }

    /**
     * Only a zero error adds the payload; the type name and request id are added in every case so
     * the receiver can match the Bundle to its call.
     */
    private Bundle getResponseBundle(int error, RequestType type, String requestId, String response) {
        Bundle bundle = new Bundle();
        if (error == 0) {
            bundle.putString("data_response", response);
        }

        bundle.putString("request_type", type.name());
        bundle.putString("request_id", requestId);

        return bundle;
    }

    /**
     * {@inheritDoc}
     * Remove the callback from the callback list
     *
     * @param refId The sdkRefId.
     */
    @Override
    public void unregisterContentDiscovery(int refId) throws RemoteException {
        // Removing the callback does not cancel requests already queued for this refId; their
        // results are simply discarded when they arrive.
        callbacks.remove(refId);
    }

    /**
     * {@inheritDoc}
     * Cancel the content discovery request associated with requestId
     *
     * @param refId     The sdkRefId.
     * @param requestId The requestId of the request to be canceled.
     */
    @Override
    public void cancelContentDiscoveryRequest(int refId, String requestId) throws RemoteException {
        synchronized (this) {
            Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);
            // requestId is expected to be a messageId returned by sendContentDiscoveryRequest, and
            // refId is only logged. The lock on this instance serializes concurrent cancel calls.
            requestQueue.cancelRequest(requestId);
        }
    }

}

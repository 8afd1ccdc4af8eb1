/*
 * Binder service that turns client crew-cart requests into HTTP requests on a shared queue and
 * reports the results to callbacks keyed by service id. sendCrewCartRequest picks a request class
 * by type, attaches a listener, tags the request with a generated id, submits it and returns that
 * id at once. The answer arrives later through the listener, which looks up the client's callback,
 * forwards the success data or error code, and sends a logging bundle to the hosting data service.
 * Clients must register a callback for results to reach them; results for an unregistered id are
 * still logged but otherwise dropped.
 */
package aero.panasonic.inflight.crew.services.crewcart;

import aero.panasonic.inflight.crew.services.crewcart.request.CrewCartBaseRequest;
import aero.panasonic.inflight.crew.services.crewcart.request.EmptyCrewCartRequest;
import aero.panasonic.inflight.crew.services.crewcart.request.ShowCrewCartRequest;
import aero.panasonic.inflight.crew.services.crewcart.request.UpdateCrewCartRequest;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.service.IfeDataService;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CrewCartService extends ICrewCartService.Stub {

    private static final String TAG = CrewCartService.class.getSimpleName();
    /**
     * Single shared instance, created on the first getInstance call with that call's context.
     */
    private static CrewCartService INSTANCE;
    /**
     * Wrapped as synchronized so each put, get and remove is atomic across threads.
     */
    private Map<Integer, ICrewCartCallback> callbackMap = Collections.synchronizedMap(new HashMap<Integer, ICrewCartCallback>());
    /**
     * Counter appended to request names to build ids; it only advances inside the synchronized
     * getRequestId.
     */
    private volatile int reqeustId = 0;
    private IfeDataService mIfeDataService;

    private CrewCartService(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.CREW_CART_V1_SERVICE);
        // The context must be the IfeDataService itself, or this cast throws ClassCastException;
        // it receives the logging bundles.
        mIfeDataService = (IfeDataService) context;
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static CrewCartService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CrewCartService(context);
        }
        return INSTANCE;
    }

    private RequestQueue requestQueue;

    @Override
    public boolean isCompatible(int i, int i1, String s) throws RemoteException {
        // Accepts every version triple without checking it.
        return true;
    }

    @Override
    public void registerCrewCartCallback(int serviceId, ICrewCartCallback callback) throws RemoteException {
        // A null callback is stored too, which replaces any earlier callback for that id so its
        // responses are skipped.
        callbackMap.put(serviceId, callback);
        if (callback != null) {
            // Tells the client at once that cart requests can be made.
            callback.onCrewCartsReady();
        }
    }

    @Override
    public void unregisterCrewCartCallback(int serviceId) throws RemoteException {
        if (callbackMap != null) {
            // Removing an id that was never registered does nothing.
            callbackMap.remove(serviceId);
        }
    }

    @Override
    public String sendCrewCartRequest(final int serviceId, final CrewCartRequestParcelable parcelable) throws RemoteException {
        Log.v(TAG, "sendCrewCartRequest() of service  " + serviceId);
        // Ids are the type name plus a counter shared across types, e.g. REQUEST_CREW_CART_LIST0
        // and then REQUEST_CREW_CART_UPDATE1.
        final String requestId = getRequestId(parcelable.getRequestType().name());
        final CrewCartBaseRequest crewCartRequestByType = getCrewCartRequestByType(parcelable);
        final StringRequest request = crewCartRequestByType.setCrewCartReceivedListener(new CrewCartBaseRequest.CrewCartReceivedListener() {
            @Override
            public final void onCrewCartsReceived(JSONObject response) {
                // The callback is looked up when the response arrives, so a client that
                // unregistered in the meantime gets nothing.
                ICrewCartCallback iCrewCartCallback = callbackMap.get(serviceId);
                Bundle data = new Bundle();
                data.putString("data", response.toString());
                if (iCrewCartCallback != null) {
                    try {
                        Log.v(TAG, "onCrewCartsReceived: " + serviceId);
                        iCrewCartCallback.onCrewCartRequestSuccess(requestId, data);
                    } catch (RemoteException e) {
                        // A failed remote call drops that client's callback so later responses
                        // skip it.
                        callbackMap.remove(serviceId);
                    }
                }
                // Logging happens whether or not a callback was found.
                Bundle loggingBundle = getBundle();

                loggingBundle.putBoolean("is_error", false);
                mIfeDataService.tagging(loggingBundle);
            }

            @Override
            public final void onError(int errorCode) {
                Log.v(TAG, "Error received: " + errorCode);
                ICrewCartCallback iCrewCartCallback = callbackMap.get(serviceId);
                if (iCrewCartCallback != null) {
                    try {
                        iCrewCartCallback.onError(requestId, errorCode);
                    } catch (RemoteException e) {
                        Log.exception(e);
                        callbackMap.remove(serviceId);
                    }
                }

                Bundle loggingBundle = getBundle();
                // The logged error is the ordinal of the mapped DataError, not the raw code.
                loggingBundle.putInt("error", convertVolleyErrortoDataError(errorCode).ordinal());
                loggingBundle.putBoolean("is_error", true);
                mIfeDataService.tagging(loggingBundle);
            }

            private Bundle getBundle() {
                Bundle loggingBundle = new Bundle();
                loggingBundle.putString("request_type", parcelable.getRequestType().name());
                // List requests log the query string built in getRequestPath; other types log the
                // filter's concise string.
                if (crewCartRequestByType instanceof ShowCrewCartRequest) {
                    loggingBundle.putString("params", ((ShowCrewCartRequest) crewCartRequestByType).getParam());
                } else {
                    loggingBundle.putString("params", parcelable.getFilterParcelable().getConciseString());
                }
                return loggingBundle;
            }
        }).getRequest();
        // Tagged with the returned id so queue operations by tag can target this request.
        request.setTag(requestId);

        JsonRequest.printRequest(request);
        Log.v(TAG, "Put it to Queue " + serviceId);
        // Submission is asynchronous; the id goes back to the client before any response.
        requestQueue.submitRequest(request);
        return requestId;
    }

    /**
     * To convert the error code received from volley response to InFlightServices lib error code
     *
     * @param errorCode
     * @return InFlightServices lib error codes
     */
    private DataError convertVolleyErrortoDataError(int errorCode) {
        // For example, 405 maps to access forbidden like 403, and any code not listed, including
        // the 4098 used for an error reply without a code, becomes a network error.
        DataError dataError;
        switch (errorCode) {
            case 400:
                dataError = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
                break;
            case 401:
                dataError = DataError.DATA_ERROR_MISSING_INVALID_TOKEN;
                break;
            case 403:
            case 405:
                dataError = DataError.DATA_ERROR_ACCESS_FORBIDDEN;
                break;
            case 404:
                dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                dataError = DataError.DATA_ERROR_NETWORK_ERROR;
        }
        return dataError;
    }

    private CrewCartBaseRequest getCrewCartRequestByType(CrewCartRequestParcelable requestObj) {
        CrewCartBaseRequest crewCartBaseRequest;
        // UPDATE, SUBMIT and CREATE share the modify request; unknown types fall back to a list
        // request.
        switch (requestObj.getRequestType()) {
            case REQUEST_CREW_CART_EMPTY:
                crewCartBaseRequest = new EmptyCrewCartRequest(requestObj);
                break;
            case REQUEST_CREW_CART_LIST:
                crewCartBaseRequest = new ShowCrewCartRequest(requestObj);
                break;
            case REQUEST_CREW_CART_UPDATE:
            case REQUEST_CREW_CART_SUBMIT:
            case REQUEST_CREW_CART_CREATE:
                crewCartBaseRequest = new UpdateCrewCartRequest(requestObj);
                break;
            default:
                crewCartBaseRequest = new ShowCrewCartRequest(requestObj);
                break;
        }
        return crewCartBaseRequest;
    }

    private synchronized String getRequestId(String requestName) {
        // Post-increment uses the current counter and then bumps it; synchronized so concurrent
        // calls never get the same number.
        return "" + requestName + reqeustId++;
    }
}

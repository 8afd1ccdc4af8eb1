/*
 * Handles ad logging requests on the binder side. Each client request parcelable becomes a
 * LogAdRequest, is tagged with a freshly numbered id and is handed to the shared request queue,
 * and the id goes straight back to the caller. Clients register a callback under their client id
 * and are told right away that the logger is ready. The listener set here only writes the response
 * or error code of each request to the log.
 */
package aero.panasonic.inflight.services.advertisementlogger;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.advertisementlogger.request.AdLoggerBaseRequest;
import aero.panasonic.inflight.services.advertisementlogger.request.LogAdRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.RemoteException;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AdLoggerService extends IAdLoggerService.Stub {

    final static String TAG = AdLoggerService.class.getSimpleName();

    /**
     * Holds one callback per client id; registering the same id again replaces the earlier entry.
     */
    private Map<Integer, IAdLoggerCallback> callbackMap = new HashMap<>();

    private static AdLoggerService INSTANCE;
    private RequestQueue requestQueue;
    private volatile int reqeustId = 0;

    private AdLoggerService(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.INTERNAL);
    }

    /**
     * Returns a singleton instance of AdLoggerService
     *
     * @param context applicationContext
     * @return the shared instance.
     */
    public static AdLoggerService getInstance(Context context) {
        // The context from the first call builds the request queue; later calls return that
        // instance whatever context they pass.
        if (INSTANCE == null) {
            INSTANCE = new AdLoggerService(context);
        }
        return INSTANCE;
    }

    @Override
    public boolean isCompatible(int clientVersion, int serviceVersion) throws RemoteException {
        // Accepts every pair of client and service versions.
        return true;
    }

    @Override
    public void registerAdLoggerCallback(int clientId, IAdLoggerCallback callback) throws RemoteException {
        // A null callback is still stored for the client but gets no ready notification.
        callbackMap.put(clientId, callback);
        if (callback != null) {
            callback.onAdLoggerReady();
        }
    }

    @Override
    public String sendAdLoggerRequest(int clientId, AdLoggerRequestParcelable request) throws RemoteException {
        Log.v(TAG, "sendAdLoggerRequest() :" + clientId + ", request: " + request);

        // Counter-based id, e.g. LOG_AD_IMPRESSION0 for the first request and LOG_AD_IMPRESSION1
        // for the next.
        final String reqId = getRequestId("LOG_AD_IMPRESSION");

        StringRequest adLoggerReq = getAdLoggerRequestByType(request)
                .setAdLoggedListener(new AdLoggerBaseRequest.AdLoggedListener() {
                    @Override
                    public void onAdLogged(JSONObject response) {
                        Log.v(TAG, "onAdLogged: " + response);
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.v(TAG, "Error received while logging ad impression: " + errorCode);
                    }
                })
                .getRequest();

        // The tag ties the queued request to the id returned below.
        adLoggerReq.setTag(reqId);
        JsonRequest.printRequest(adLoggerReq);

        Log.v(TAG, "Put it to Queue " + clientId);
        requestQueue.submitRequest(adLoggerReq);

        return reqId;
    }

    @Override
    public void unregisterAdLoggerCallback(int clientId) throws RemoteException {
        if (null != callbackMap) {
            callbackMap.remove(clientId);
        }
    }

    /**
     * Every parcelable becomes a LogAdRequest, whatever its contents.
     */
    private AdLoggerBaseRequest getAdLoggerRequestByType(AdLoggerRequestParcelable request) {
        return new LogAdRequest(request);
    }

    /**
     * Synchronized so two concurrent binder calls cannot read the same counter value before it is
     * incremented.
     */
    private synchronized String getRequestId(String eventType) {
        StringBuilder retVal = new StringBuilder();
        retVal.append(eventType);
        retVal.append(reqeustId++);
        return retVal.toString();
    }
}

/*
 * Serves recommendation requests over a Binder interface: a client registers a callback under an
 * integer id, then sends a parcel whose RequestType picks the concrete request class. Each request
 * gets a message id built from the type name and a counter, is tagged with it and submitted to the
 * RequestQueue for the recommendation service, and that id is returned at once. When the reply or
 * error arrives, the listener looks up the callback by id at that moment and forwards the message
 * id with the data or the error code. A callback whose remote call throws is removed from the map.
 */
package aero.panasonic.inflight.services.recommendation;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.request.GetEnsembleMediaRequest;
import aero.panasonic.inflight.services.recommendation.request.GetRecommendationRequest;
import aero.panasonic.inflight.services.recommendation.request.GetSimilarMediaRequest;
import aero.panasonic.inflight.services.recommendation.request.GetTrendingMediaRequest;
import aero.panasonic.inflight.services.recommendation.request.RecommendationBaseRequest;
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

public class RecommendationsService extends IRecommendationService.Stub {
    
    private static final String TAG = "RecommendationsService";

    /**
     * Created on the first getInstance call and then reused; the context passed on later calls is
     * ignored.
     */
    private static RecommendationsService INSTANCE;
    private RequestQueue requestQueue;
    /**
     * A synchronized map, since Binder calls can arrive on several threads; a callback registered
     * as null is stored too.
     */
    private Map<Integer, IRecommendationCallback> callbackMap = Collections.synchronizedMap(new HashMap<Integer, IRecommendationCallback>());
    /**
     * Counter behind message ids, incremented only inside the synchronized getRequestId.
     */
    private volatile int reqeustId = 0;
    
    private RecommendationsService(Context context) {
        super();
        requestQueue = RequestQueue.getInstance(context, InFlightServices.RECOMMENDATION_V1_SERVICE);
    }

    public static RecommendationsService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new RecommendationsService(context);
        }
        return INSTANCE;
    }

    @Override
    public boolean isCompatible(int clientVersion) throws RemoteException {
        // Accepts every client version.
        return true;
    }

    @Override
    public void registerRecommendationCallback(int callbackId, IRecommendationCallback callback)
            throws RemoteException {
        callbackMap.put(callbackId, callback);
        if (callback != null) {
            // The client is told the service is ready as soon as its callback is stored.
            callback.onRecommendationServiceReady();
        }
    }

    @Override
    public String sendRecommendationRequest(final int callbackId,
            RecommendationRequestParcelable requestParcel) throws RemoteException {
        Log.v(TAG, "sendRecommendationRequest() " + callbackId);

        
        RequestType requestType = requestParcel.getRequestType();
        // For example, a trending request while the counter is 3 gets "REQUEST_TRENDING_MEDIA3";
        // the counter is shared across types, so ids stay unique per service instance until the
        // int wraps.
        final String getMessageId = getRequestId(requestType.name());
        
        final RecommendationsService service = this;
        StringRequest request =
                getRecommendationRequestByType(requestType, requestParcel)
                        .setRecommendationReceivedListener(
                                new RecommendationBaseRequest.RecommendationReceivedListener() {

                                    @Override
                                    public void onRecommendationReceived(JSONObject jsonData) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("data_response", jsonData.toString());
                                        // The callback is looked up when the reply arrives, not
                                        // when the request is sent, so unregistering in between
                                        // drops the result silently.
                                        IRecommendationCallback callback = service.callbackMap
                                                .get(callbackId);
                                        if (callback != null) {
                                            try {
                                                Log.v(TAG, "onRecommendationReceived: "
                                                        + bundle);
                                                callback.onRecommendationRequestSuccess(getMessageId,
                                                        bundle);
                                            } catch (RemoteException e) {
                                                Log.exception(e);
                                                // A RemoteException means the client can no longer
                                                // be reached; removing its callback makes later
                                                // replies for this id skip it.
                                                service.callbackMap.remove(callbackId);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode) {
                                        Log.v(TAG, "Error received: " + errorCode);
                                        IRecommendationCallback callback = service.callbackMap
                                                .get(callbackId);
                                        if (callback != null) {
                                            try {
                                                callback.onRecommendationRequestError(
                                                        getMessageId, errorCode);
                                            } catch (RemoteException e) {
                                                Log.exception(e);
                                                service.callbackMap.remove(callbackId);
                                            }
                                        }
                                    }
                                }).getRequest();
        
        // The message id doubles as the queue tag, matching the id returned to the client.
        request.setTag(getMessageId);
        JsonRequest.printRequest(request);
        Log.v(TAG, "Put it to Queue " + callbackId);
        requestQueue.submitRequest(request);
        // Returned before any reply, so the client can pair the later success or error callback
        // with this call.
        return getMessageId;
    }
    
    private RecommendationBaseRequest getRecommendationRequestByType(
            RequestType requestType, RecommendationRequestParcelable requestParcel) {
        switch(requestType) {
        case REQUEST_RECOMMENDATIONS:
            return new GetRecommendationRequest(requestParcel);
        case REQUEST_SIMILAR_MEDIA:
            return new GetSimilarMediaRequest(requestParcel);
        case REQUEST_TRENDING_MEDIA:
            return new GetTrendingMediaRequest(requestParcel);
        case REQUEST_ENSEMBLE_MEDIA:
            return new GetEnsembleMediaRequest(requestParcel);
        // Any type not listed above falls back to a plain recommendation request.
        default:
            return new GetRecommendationRequest(requestParcel);
        }
    }

    @Override
    public void unregisterRecommendationCallback(int callbackId) throws RemoteException {
        if (null == callbackMap) {
            return;
        }

        // Requests already queued for this id still run, but their results find no callback and
        // are discarded.
        callbackMap.remove(callbackId);
    }
    
    /**
     * Synchronized because ++ on a volatile field is not atomic, so two Binder threads could
     * otherwise read the same number.
     */
    private synchronized String getRequestId(String prefix) {
        return prefix + reqeustId++;
    }
}

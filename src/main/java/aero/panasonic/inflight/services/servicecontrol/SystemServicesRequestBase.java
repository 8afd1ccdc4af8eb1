/*
 * Carries one request for a service list between the client and a SeatController. executeAsync
 * hands the request object itself to the controller, which later calls one of the received or
 * error methods. A received handler parses the JSON array response into SystemServiceInfo entries,
 * tags each one as ped or seat, passes the list to the controller's service map and then posts the
 * matching ready event to the listener on the controller's handler. The error path only posts the
 * error event. The request id is set through setRequestId and cleared on cancel.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

abstract class SystemServicesRequestBase {

    private static final String TAG = SystemServicesRequestBase.class.getSimpleName();

    /**
     * Stays null until setRequestId is called; after cancelRequest it is the empty string.
     */
    private String mRequestId;
    /**
     * Taken from the controller; every listener call is posted through it, so listeners run on
     * that handler's thread.
     */
    private Handler mClientHandler;

    //class variables
    protected SystemServiceV1.AvailableServicesListReadyListener listener;
    private SeatController controller;
    /**
     * One list reused across responses; each successful parse clears and refills it, and
     * getSystemServiceInfos returns this same list.
     */
    private List<SystemServiceV1.SystemServiceInfo> serviceInfos;
    /**
     * Set by executeAsync and cleared only by cancelRequest, not by any response handler. A second
     * executeAsync after a response therefore cancels first.
     */
    private boolean mRequestInProgress;
    private RequestType mRequestType;

    public SystemServicesRequestBase(SeatController controller, RequestType requestType, SystemServiceV1.AvailableServicesListReadyListener listener) {
        this.controller = controller;
        mRequestType = requestType;
        this.listener = listener;
        mClientHandler = controller.getHandler();
        mRequestInProgress = false;

        // These checks only log, and construction continues whatever they find.
        if (this.controller == null) {
            Log.e(TAG, "SystemServiceInfoController cannot be null!");
        }
        if (this.listener == null) {
            Log.w(TAG, "availableServicesListener is null!");
        }
        if (this.mClientHandler == null) {
            Log.e(TAG, "ClientHandler is null");
        }

        serviceInfos = new ArrayList<>();
    }

    public void executeAsync() {
        if (mRequestInProgress) {
            // Cancelling first resets the id and asks the controller to drop the earlier send
            // before this object is sent again.
            cancelRequest();
        }
        mRequestInProgress = true;
        controller.sendSystemServiceInfoRequest(this);
    }

    public void cancelRequest() {
        controller.cancelRequest(this);
        // An empty string rather than null, matching what setRequestId stores for null.
        setRequestId("");
        mRequestInProgress = false;
    }


    public void post(Runnable runnable){
        mClientHandler.post(runnable);
    }

    public void onAvailableServicesListReceived(final String response) {
        Log.v(TAG, "onAvailableServicesListReceived()");
        Log.v(TAG, response);
        try {
            // A null or empty response is only logged, so the listener gets no ready event and no
            // error event.
            if (response != null && !response.isEmpty()) {
                JSONArray jsonArray = new JSONArray(response);
                // The list is cleared only after the array has parsed, so malformed JSON leaves
                // the previous entries in place.
                serviceInfos.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    SystemServiceV1.SystemServiceInfo serviceInfo = new SystemServiceV1.SystemServiceInfo(jsonArray.getJSONObject(i));
                    // Forces the type to ped, overriding any "seat" set from param4.
                    serviceInfo.setServiceTypeToPed();
                    serviceInfos.add(serviceInfo);
                }
                // The controller's map is updated before the ready event is posted, so it already
                // holds these entries when the listener runs.
                controller.updateServiceMap(serviceInfos);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAvailableServicesListReady();
                        } else {
                            Log.w(TAG, "response received, but the listener is null. response: " + response);
                        }
                    }
                });
            } else {
                Log.e(TAG, "Response is empty: " + response);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * Same steps as onAvailableServicesListReceived, except each entry is tagged seat and
     * onSeatServicesListReady is posted.
     */
    public void onSeatServicesListReceived(final String response) {
        Log.v(TAG, "onSeatServicesListReceived()");
        Log.v(TAG, response);
        try {
            if (response != null && !response.isEmpty()) {
                JSONArray jsonArray = new JSONArray(response);
                serviceInfos.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    SystemServiceV1.SystemServiceInfo serviceInfo = new SystemServiceV1.SystemServiceInfo(jsonArray.getJSONObject(i));
                    serviceInfo.setServiceTypeToSeat();
                    serviceInfos.add(serviceInfo);
                }
                controller.updateServiceMap(serviceInfos);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSeatServicesListReady();
                        } else {
                            Log.w(TAG, "response received, but the listener is null. response: " + response);
                        }
                    }
                });
            } else {
                Log.e(TAG, "Response is empty: " + response);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * The error value appears only in the log message; the listener's error method takes no
     * argument.
     */
    public void onAvailableServicesListError(final SystemServiceV1.SystemServiceInfoError error) {
        post(new  Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAvailableServicesListError();
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }

    public String getRequestId() {
        return mRequestId;
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public List<SystemServiceV1.SystemServiceInfo> getSystemServiceInfos() {
        return serviceInfos;
    }

    /**
     * Null is stored as the empty string, so getRequestId returns null only before the first call.
     */
    public void setRequestId(String mRequestId) {
        if (mRequestId == null) {
            this.mRequestId = "";
        } else {
            this.mRequestId = mRequestId;
        }
    }
}

/*
 * Turns the outcome of a finished web request into an Android Message and posts it to
 * IfeDataService.responseHandler. One of three constructors fixes the payload: a text body, a
 * bitmap, or a DataError. The DataError constructor sets status to 0, which run() checks first to
 * choose the error path. run() maps the RestTask's request type to a message what code and fills a
 * Bundle with the request type and either the error id or the response data. It copies the job tag
 * name id and job tag into arg1 and obj, then sends the message. For catalog, session, catalog
 * management, crew order and component upload requests, putParams also adds the request parameters
 * and an is_error flag.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response handling class. Handles sending data to the service response callback.
 */
class ResponseTask implements Runnable {

    private static String TAG = "isUiRunningTest";

    /** Reference to request */
    private RestTask requestInfo;

    /** Text response */
    private String text;

    /** array response */
    private JSONArray jsonArray;

    /** Object response */
    private JSONObject jsonObject;

    /** Used to determine the data type of response */
    private int payloadType;

    /** binary response */
    private Bitmap bitmap;

    /** The response string */
    private String responseString;

    /** The data error */
    private DataError dataError;

    /** The status */
    private int status = -1;

    /**
     * Constructor to enable String Response handling.
     *
     * @param request: request reference.
     * @param text:    String Response from webservice.
     */
    public ResponseTask(RestTask request, String text) {
        requestInfo = request;
        this.text = text;
        // payloadType 0 makes run() copy text into responseString for a non-image request.
        payloadType = 0;
    }

    /**
     * Constructor to enable Binary Response handling.
     *
     * @param request: request reference.
     * @param image:   Binary Response from webservice.
     */
    public ResponseTask(RestTask request, Bitmap image) {
        // payloadType -1 matches none of run()'s text branches; the bitmap reaches the bundle only
        // when the request type passes Utils.isImageRequest.
        payloadType = -1;
        requestInfo = request;
        bitmap = image;
    }

    /**
     * Constructor to enable Error Response handling.
     *
     * @param request:    request reference.
     * @param dataErrors: DataErrors.
     */
    public ResponseTask(RestTask request, DataError dataErrors) {
        payloadType = -1;
        requestInfo = request;
        dataError = dataErrors;
        // status 0 sends run() down the error path; the other constructors leave it at -1, so
        // putParams reports is_error as false for them.
        status = 0;
    }

    @Override
    public void run() {
        // The request type alone picks both the message code and, on success, whether an image or
        // a string is packed.
        RequestType requestType = requestInfo.getRequestType();
        Log.v(TAG, "requestType = " + requestType.name() + ", isError = " + status);
        Message msg;
        // Error path: the bundle carries only the request type name and the DataError id, plus
        // params for the categories that call putParams.
        if (status == 0) {
            Bundle data = new Bundle();
            data.putString("request_type", requestType.name());
            data.putInt("error", dataError.getErrorId());
            msg = new Message();
            // The checks run in order and the first match wins, so a type matching two predicates
            // gets the earlier code; if none match, what keeps Message's default of 0.
            if (Utils.isFlightDataService(requestType)) {
                msg.what = 13;
            } else if (Utils.isBroadcastMapService(requestType)) {
                msg.what = 23;
            } else if (Utils.isMetadataService(requestType)) {
                msg.what = 3;
            } else if (Utils.isSeatService(requestType)) {
                msg.what = 32;
            } else if (Utils.isAirportInfoService(requestType)) {
                msg.what = 43;
            } else if (Utils.isSystemService(requestType)) {
                msg.what = 53;
            } else if (Utils.isParentalControlGetRequest(requestType) || Utils.isParentalControlSetRequest(requestType)) {
                msg.what = 63;
            } else if (Utils.isCatalogRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
                // Here putParams stores is_error as true, since status is 0 on this path.
                msg.what = 73;
                putParams(data);
            } else if (Utils.isSessionRequest(requestType)) {
                msg.what = 83;
                putParams(data);
            } else if (Utils.isCatalogManagementRequest(requestType) || Utils.isCatalogStatusRequest(requestType)) {
                msg.what = 153;
                putParams(data);
            } else if (Utils.isCrewOrderRequest(requestType)) {
                msg.what = 173;
                putParams(data);
            } else if (Utils.isComponentUploadRequest(requestType)) {
                // Component upload errors use 94, while its success code is 92; every other
                // category's error code is its success code plus one.
                msg.what = 94;
                putParams(data);
            } else if (Utils.isServiceDiscoveryRequest(requestType)) {
                msg.what = 103;
            } else if (Utils.isAnalyticsRequest(requestType)) {
                msg.what = 113;
            } else if (Utils.isLiveTextNewsRequest(requestType)) {
                msg.what = 123;
            } else if (Utils.isExtvMetadataRequest(requestType)) {
                msg.what = 108;
            } else if (Utils.isAdvertisingRequest(requestType)) {
                msg.what = 133;
            } else if (Utils.isPayPerViewRequest(requestType)) {
                msg.what = 143;
            } else if (Utils.isConnectingGateRequest(requestType)) {
                msg.what = 163;
            } else if (Utils.isEPGRequest(requestType)) {
                msg.what = 183;
            } else if (Utils.isRoutesInfoRequest(requestType)){
                msg.what = 193;
            } else if (Utils.isExConnectRequest(requestType)){
                msg.what = 203;
            } else if (Utils.isPassengerDataRequest(requestType)){
                msg.what = 213;
            }
            // arg1 and obj carry the job tag name id and job tag so the handler can route the
            // message to the originating request.
            msg.arg1 = requestInfo.getJobTagNameId();
            msg.obj = requestInfo.getJobTag();
            msg.setData(data);
            Log.v(TAG, "onErrorResponse: " + dataError.getErrorId() + "msg.what=" + msg.what);
            IfeDataService.responseHandler.sendMessage(msg);
            // Returning here keeps the error path from also posting a success message.
            return;
        }
        Bundle bundle;
        // The image branch is chosen by request type, not by payloadType, so an image request
        // created with the text constructor still packs the bitmap field.
        if (Utils.isImageRequest(requestType)) {
            Log.v(TAG, "onResponse: Image bitmap: " + bitmap);
            bundle = createResponseBundle(1, requestInfo.getRequestType(), requestInfo.getJobTag());
        } else {
            // Only the text constructor sets a payloadType the branches below handle; with
            // payloadType -1, responseString stays unset and the bundle gets whatever it already
            // holds.
            if (payloadType == 0) {
                responseString = text;
            } else if (payloadType == 1) {
                responseString = jsonObject.toString();
            } else if (payloadType == 2) {
                responseString = jsonArray.toString();
            }
            // responseType 0 stores responseString under data_response.
            bundle = createResponseBundle(0, requestInfo.getRequestType(), requestInfo.getJobTag());
        }
        Message dataMsg;
        dataMsg = new Message();
        // Success codes mirror the error chain in the same order; for example, a metadata request
        // posts 2 here and 3 on error.
        if (Utils.isFlightDataService(requestType)) {
            dataMsg.what = 12;
        } else if (Utils.isBroadcastMapService(requestType)) {
            dataMsg.what = 22;
        } else if (Utils.isMetadataService(requestType)) {
            dataMsg.what = 2;
        } else if (Utils.isSeatService(requestType)) {
            dataMsg.what = 31;
        } else if (Utils.isAirportInfoService(requestType)) {
            dataMsg.what = 42;
        } else if (Utils.isSystemService(requestType)) {
            dataMsg.what = 52;
        } else if (Utils.isParentalControlGetRequest(requestType) || Utils.isParentalControlSetRequest(requestType)) {
            dataMsg.what = 62;
        } else if (Utils.isCatalogRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
            dataMsg.what = 72;
            // On this path status is -1, so putParams writes is_error as false alongside the
            // params.
            putParams(bundle);
        } else if (Utils.isSessionRequest(requestType)) {
            dataMsg.what = 82;
            putParams(bundle);
        } else if (Utils.isCatalogManagementRequest(requestType) || Utils.isCatalogStatusRequest(requestType)) {
            dataMsg.what = 152;
            putParams(bundle);
        } else if (Utils.isCrewOrderRequest(requestType)) {
            dataMsg.what = 172;
            putParams(bundle);
        } else if (Utils.isComponentUploadRequest(requestType)) {
            dataMsg.what = 92;
            putParams(bundle);
        } else if (Utils.isServiceDiscoveryRequest(requestType)) {
            dataMsg.what = 102;
        } else if (Utils.isAnalyticsRequest(requestType)) {
            dataMsg.what = 112;
        } else if (Utils.isLiveTextNewsRequest(requestType)) {
            dataMsg.what = 122;
        } else if (Utils.isExtvMetadataRequest(requestType)) {
            dataMsg.what = 107;
        } else if (Utils.isAdvertisingRequest(requestType)) {
            dataMsg.what = 132;
        } else if (Utils.isPayPerViewRequest(requestType)) {
            dataMsg.what = 142;
        } else if (Utils.isConnectingGateRequest(requestType)) {
            dataMsg.what = 162;
        } else if (Utils.isEPGRequest(requestType)) {
            dataMsg.what = 182;
        } else if (Utils.isRoutesInfoRequest(requestType)) {
            dataMsg.what = 192;
        } else if (Utils.isExConnectRequest(requestType)) {
            dataMsg.what = 202;
        } else if (Utils.isPassengerDataRequest(requestType)) {
            dataMsg.what = 212;
        }
        dataMsg.arg1 = requestInfo.getJobTagNameId();
        dataMsg.obj = requestInfo.getJobTag();
        dataMsg.setData(bundle);
        // The message is posted to the shared static handler; it is sent even when no category
        // matched and what is 0.
        IfeDataService.responseHandler.sendMessage(dataMsg);
    }

    /**
     * Put string parameters into the response bundle. This is useful for each service that we want to pass information back to the service callback.
     *
     * @param bundle the bundle to attach
     */
    private void putParams(Bundle bundle) {
        // JSON params take precedence; only when getJsonParams() is null is the plain params
        // string used, which may itself be null.
        if (requestInfo.getJsonParams() != null) {
            bundle.putString("params", requestInfo.getJsonParams().toString());
        } else {
            bundle.putString("params", requestInfo.getParamsString());
        }
        // Any status other than -1 counts as an error; only the DataError constructor changes it,
        // to 0.
        bundle.putBoolean("is_error", status != -1);
    }

    /**
     * Create response bundle for each service to be returned back. This is specifically tied to the service activity.
     *
     * @param responseType the response type (0 for string, 1 for image)
     * @param requestType  the request type
     * @param requestId    the request id
     * @return the built Bundle
     */
    private Bundle createResponseBundle(int responseType, RequestType requestType, String requestId) {
        Bundle bundle = new Bundle();
        // responseType 0 packs the string and 1 packs the bitmap with its request URL; any other
        // value yields a bundle with just request_type and request_id.
        if (responseType == 0) {
            bundle.putString("data_response", responseString);
        } else if (responseType == 1) {
            bundle.putParcelable("data_response", bitmap);
            // KEY_URL lets the receiver tie the bitmap back to the URL it was fetched from.
            bundle.putString("KEY_URL", requestInfo.getRequestUrl());
        }
        bundle.putString("request_type", requestType.name());
        // request_id holds the job tag passed in by run(), the same value placed in the message's
        // obj.
        bundle.putString("request_id", requestId);
        return bundle;
    }
}

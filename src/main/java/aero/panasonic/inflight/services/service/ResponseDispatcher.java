/*
 * Turns the outcome of one job (a text response, a bitmap or an error) into an Android Message and
 * posts it to IfeDataService.messageHandler when run. The constructor used sets errorFlag and
 * responseType. run picks a message code from the job's request type through an ordered chain of
 * Utils checks, fills a Bundle, and sets arg1 to the remote reference and obj to the request id.
 * For a given category the error code mostly ends in 3 and the success code in 2. Some categories
 * also carry the job's parameters.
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

final class ResponseDispatcher implements Runnable {
    private static String TAG = "isUiRunningTest";
    private Job job;
    private DataError error;
    // 0 when an error is delivered, -1 for a regular response
    private int errorFlag;
    private Bitmap bitmap;
    private String jsonString;
    private JSONObject jsonResponse;
    private JSONArray jsonArrayResponse;
    /**
     * 0 sends the text in jsonString as is, 1 and 2 stringify jsonResponse or jsonArrayResponse,
     * and -1 selects none of these.
     */
    private int responseType;
    private String responseBody;

    /**
     * Text result: responseType 0 makes run copy this string into the bundle.
     */
    public ResponseDispatcher(Job job, String response) {
        this.errorFlag = -1;
        this.job = job;
        this.jsonString = response;
        this.responseType = 0;
    }

    /**
     * Bitmap result: responseType -1, so no text conversion applies.
     */
    public ResponseDispatcher(Job job, Bitmap bitmap) {
        this.errorFlag = -1;
        this.responseType = -1;
        this.job = job;
        this.bitmap = bitmap;
    }

    /**
     * Error result: errorFlag 0 sends run down the error branch.
     */
    public ResponseDispatcher(Job job, DataError dataError) {
        this.responseType = -1;
        this.job = job;
        this.error = dataError;
        this.errorFlag = 0;
    }

    @Override
    public final void run() {
        RequestType requestType = this.job.mRequestType;
        Log.v(TAG, "requestType = " + requestType.name() + ", isError = " + this.errorFlag);
        // The error bundle holds only request_type and the error id, with no request_id key, so
        // the request id travels only in message.obj.
        if (this.errorFlag == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("request_type", requestType.name());
            bundle.putInt("error", this.error.getErrorId());
            Message message = new Message();
            // Checks run in order and the first match wins, so a type matching two predicates gets
            // the earlier code. If none match, message.what keeps Message's default of 0.
            if (Utils.isFlightDataService(requestType)) {
                message.what = 13;
            } else if (Utils.isBroadcastMapService(requestType)) {
                message.what = 23;
            } else if (Utils.isMetadataService(requestType)) {
                message.what = 3;
            } else if (Utils.isSeatService(requestType)) {
                message.what = 32;
            } else if (Utils.isAirportInfoService(requestType)) {
                message.what = 43;
            } else if (Utils.isSystemService(requestType)) {
                message.what = 53;
            } else if (Utils.isParentalControlGetRequest(requestType) || Utils.isParentalControlSetRequest(requestType)) {
                message.what = 63;
            } else if (Utils.isCatalogRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
                message.what = 73;
                addParamsToBundle(bundle);
            } else if (Utils.isSessionRequest(requestType)) {
                message.what = 83;
                addParamsToBundle(bundle);
            } else if (Utils.isCatalogManagementRequest(requestType) || Utils.isCatalogStatusRequest(requestType)) {
                message.what = 153;
                addParamsToBundle(bundle);
            } else if (Utils.isCrewOrderRequest(requestType)) {
                message.what = 173;
                addParamsToBundle(bundle);
            } else if (Utils.isComponentUploadRequest(requestType)) {
                message.what = 94;
                addParamsToBundle(bundle);
            } else if (Utils.isServiceDiscoveryRequest(requestType)) {
                message.what = 103;
            } else if (Utils.isAnalyticsRequest(requestType)) {
                message.what = 113;
            } else if (Utils.isLiveTextNewsRequest(requestType)) {
                message.what = 123;
            } else if (Utils.isExtvMetadataRequest(requestType)) {
                message.what = 108;
            } else if (Utils.isAdvertisingRequest(requestType)) {
                message.what = 133;
            } else if (Utils.isPayPerViewRequest(requestType)) {
                message.what = 143;
            } else if (Utils.isConnectingGateRequest(requestType)) {
                message.what = 163;
            } else if (Utils.isEPGRequest(requestType)) {
                message.what = 183;
            } else if (Utils.isRoutesInfoRequest(requestType)) {
                message.what = 193;
            } else if (Utils.isExConnectRequest(requestType)) {
                message.what = 203;
            } else if (Utils.isPassengerDataRequest(requestType)) {
                message.what = 213;
            }
            message.arg1 = this.job.remoteRefId;
            message.obj = this.job.mRequestId;
            message.setData(bundle);
            Log.v(TAG, "onErrorResponse: " + this.error.getErrorId() + "msg.what=" + message.what);
            IfeDataService.messageHandler.sendMessage(message);
            // Returning here keeps the success path below from also posting a message.
            return;
        }
        Bundle bundle2 = null;
        // Image handling is chosen by request type, not by the constructor used, and its bundle
        // carries the bitmap and the job URL.
        if (Utils.isImageRequest(requestType)) {
            Log.v(TAG, "onResponse: Image bitmap: " + this.bitmap);
            bundle2 = createResultBundle(1, this.job.mRequestType, this.job.mRequestId);
        } else {
            // A text result has responseType 0, so jsonString is copied. With responseType -1 and
            // a non-image type, responseBody stays null and data_response is stored as null.
            int i = this.responseType;
            if (i == 0) {
                this.responseBody = this.jsonString;
            } else if (i == 1) {
                this.responseBody = this.jsonResponse.toString();
            } else if (i == 2) {
                this.responseBody = this.jsonArrayResponse.toString();
            }
            bundle2 = createResultBundle(0, this.job.mRequestType, this.job.mRequestId);
        }
        Message message2 = new Message();
        // Same category order as the error branch, but with different codes. For example, the seat
        // service gets 32 on error and 31 here, extv metadata gets 108 and 107, and component
        // upload gets 94 and 92.
        if (Utils.isFlightDataService(requestType)) {
            message2.what = 12;
        } else if (Utils.isBroadcastMapService(requestType)) {
            message2.what = 22;
        } else if (Utils.isMetadataService(requestType)) {
            message2.what = 2;
        } else if (Utils.isSeatService(requestType)) {
            message2.what = 31;
        } else if (Utils.isAirportInfoService(requestType)) {
            message2.what = 42;
        } else if (Utils.isSystemService(requestType)) {
            message2.what = 52;
        } else if (Utils.isParentalControlGetRequest(requestType) || Utils.isParentalControlSetRequest(requestType)) {
            message2.what = 62;
        } else if (Utils.isCatalogRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
            message2.what = 72;
            // is_error is false on this path because errorFlag is -1.
            addParamsToBundle(bundle2);
        } else if (Utils.isSessionRequest(requestType)) {
            message2.what = 82;
            addParamsToBundle(bundle2);
        } else if (Utils.isCatalogManagementRequest(requestType) || Utils.isCatalogStatusRequest(requestType)) {
            message2.what = 152;
            addParamsToBundle(bundle2);
        } else if (Utils.isCrewOrderRequest(requestType)) {
            message2.what = 172;
            addParamsToBundle(bundle2);
        } else if (Utils.isComponentUploadRequest(requestType)) {
            message2.what = 92;
            addParamsToBundle(bundle2);
        } else if (Utils.isServiceDiscoveryRequest(requestType)) {
            message2.what = 102;
        } else if (Utils.isAnalyticsRequest(requestType)) {
            message2.what = 112;
        } else if (Utils.isLiveTextNewsRequest(requestType)) {
            message2.what = 122;
        } else if (Utils.isExtvMetadataRequest(requestType)) {
            message2.what = 107;
        } else if (Utils.isAdvertisingRequest(requestType)) {
            message2.what = 132;
        } else if (Utils.isPayPerViewRequest(requestType)) {
            message2.what = 142;
        } else if (Utils.isConnectingGateRequest(requestType)) {
            message2.what = 162;
        } else if (Utils.isEPGRequest(requestType)) {
            message2.what = 182;
        } else if (Utils.isRoutesInfoRequest(requestType)) {
            message2.what = 192;
        } else if (Utils.isExConnectRequest(requestType)) {
            message2.what = 202;
        } else if (Utils.isPassengerDataRequest(requestType)) {
            message2.what = 212;
        }
        message2.arg1 = this.job.remoteRefId;
        message2.obj = this.job.mRequestId;
        message2.setData(bundle2);
        IfeDataService.messageHandler.sendMessage(message2);
    }

    /**
     * POST parameters take precedence and are written with the map's toString. When they are null,
     * queryString is stored instead, and it may itself be null.
     */
    private void addParamsToBundle(Bundle bundle) {
        if (this.job.postParams != null) {
            bundle.putString("params", this.job.postParams.toString());
        } else {
            bundle.putString("params", this.job.queryString);
        }
        // Derived from errorFlag: true for the error constructor (0) and false for the text and
        // bitmap constructors (-1).
        bundle.putBoolean("is_error", this.errorFlag != -1);
    }

    // resultKind 0 carries the response text, 1 carries the bitmap and its URL
    private Bundle createResultBundle(int resultKind, RequestType requestType, String requestId) {
        // Both kinds store under the same key "data_response", text as a String and the bitmap as
        // a Parcelable. Any other resultKind leaves that key out.
        Bundle bundle = new Bundle();
        if (resultKind == 0) {
            bundle.putString("data_response", this.responseBody);
        } else if (resultKind == 1) {
            bundle.putParcelable("data_response", this.bitmap);
            bundle.putString("KEY_URL", this.job.requestUrl);
        }
        bundle.putString("request_type", requestType.name());
        bundle.putString("request_id", requestId);
        return bundle;
    }
}

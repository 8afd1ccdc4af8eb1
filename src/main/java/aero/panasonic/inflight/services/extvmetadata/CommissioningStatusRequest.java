/*
 * Asks the metadata service for the commissioning status and turns its JSON reply into a
 * CommissioningStatus value. toExtvMetadataRequestParcelable describes the request by its type
 * alone. The reply bundle arrives at onExtvMetadataReceived, which parses the "data_response"
 * string and either posts a CommissioningStatusDelivery or reports an error through RequestBase.
 * parsingJson uses the same parser but never fails, falling back to NOT_COMMISSIONED.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class CommissioningStatusRequest extends RequestBase {

    /**
     * Package-visible because CommissioningStatusDelivery reads it when it runs.
     */
    ExtvMetadataV1.CommissioningStatusListener listener;
    private final static String TAG = "values";

    public CommissioningStatusRequest(ExtvMetadataController controller, ExtvMetadataV1.CommissioningStatusListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS, listener);
        this.listener = listener;
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        // The query has no parameters, so the parcelable carries only the request type.
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS);
    }

    @Override
    public void onExtvMetadataReceived(Bundle bundle) {
        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + bundle);
        // A reply without a "data_response" entry is treated as a failure, with no cause passed
        // on.
        if (bundle.containsKey("data_response")) {
            // The parser returns null when the payload is malformed or lacks the status field,
            // which is reported as an error.
            ExtvMetadataV1.CommissioningStatus data = parseCommissioningStatus(bundle.getString("data_response"));
            if (data == null) {
                super.onExtvMetadataError(null);
                return;
            }
            // The result is posted rather than delivered directly, so the listener runs wherever
            // RequestBase.post executes it.
            post(new CommissioningStatusDelivery(this, data));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }

    @Override
    protected Object parsingJson(String payload) {
        ExtvMetadataV1.CommissioningStatus data = parseCommissioningStatus(payload);
        // Unlike onExtvMetadataReceived, a null parse here is not an error: malformed JSON and a
        // missing field both come back as NOT_COMMISSIONED.
        return data != null ? data : ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
    }

    /**
     * A missing "commissioning_status" field or malformed JSON yields null. An unrecognised
     * value becomes NOT_COMMISSIONED, indistinguishable from a genuine NOT_COMMISSIONED reply.
     */
    private static ExtvMetadataV1.CommissioningStatus parseCommissioningStatus(String jsonString) {
        try {
            JSONObject serviceJson = new JSONObject(jsonString);
            if (serviceJson.has("commissioning_status")) {
                String status = serviceJson.getString("commissioning_status");
                // Comparison ignores case, so a status that differs from SUCCESSFUL's wire string
                // only in letter case still maps to SUCCESSFUL. The constants are checked in turn
                // and the first match wins.
                if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.SUCCESSFUL.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.SUCCESSFUL;
                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.FAILED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.FAILED;
                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.EXPIRED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.EXPIRED;
                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.REVOKED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.REVOKED;
                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.IN_PROGRESS.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.IN_PROGRESS;
                } else  {
                    return ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
                }
            }
        } catch (JSONException e) {
            // The exception is only logged, and control falls through to the final return, so the
            // caller sees null.
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + jsonString);
        }
        // Reached both after a JSONException and when the object has no "commissioning_status"
        // key.
        return null;
    }
}

/*
 * Asks the extv metadata service for the commissioning status. toExtvMetadataRequestParcelable
 * builds an outgoing parcelable that carries only the request type. When a reply Bundle arrives,
 * onExtvMetadataReceived parses its "data_response" JSON string into a CommissioningStatus. It
 * then posts a CommissioningStatusNotifier, which hands that status to the stored listener. A
 * reply without that key goes to the base class's error path instead. parsingJson uses the same
 * parser, so both paths turn unknown or malformed input into NOT_COMMISSIONED.
 */
package com.google.internal;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtvCommissioningStatusRequest extends aero.panasonic.inflight.services.extvmetadata.RequestBase {
    private static final String TAG;
    /**
     * Also passed to the base constructor, but kept here so CommissioningStatusNotifier in the
     * same package can call it directly.
     */
    aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatusListener commissioningStatusListener;

    static {
        TAG = "values";
    }

    @Override
    public final Object parsingJson(String str) {
        return parseCommissioningStatus(str);
    }

    public ExtvCommissioningStatusRequest(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataController extvMetadataController, aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatusListener commissioningStatusListener2) {
        super(extvMetadataController, aero.panasonic.inflight.services.utils.RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS, commissioningStatusListener2);
        this.commissioningStatusListener = commissioningStatusListener2;
    }

    @Override
    public final aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable(aero.panasonic.inflight.services.utils.RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS);
    }

    @Override
    public final void onExtvMetadataReceived(Bundle bundle) {
        aero.panasonic.inflight.services.utils.Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + bundle);
        // Only the "data_response" key is read, and its value is expected to be a JSON object
        // string. Without it, onExtvMetadataError is called with null and no listener notification
        // is posted.
        if (bundle.containsKey("data_response")) {
            // Parsing happens immediately on the receiving thread; only the listener call is
            // deferred into the posted notifier.
            post(new CommissioningStatusNotifier(this, parseCommissioningStatus(bundle.getString("data_response"))));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    /**
     * Maps the "commissioning_status" field to an enum constant. It compares the field
     * case-insensitively with each constant's getCommissioningStatus() text in the order shown,
     * and the first match wins. A missing field, a value that matches nothing, and unparseable
     * JSON all yield NOT_COMMISSIONED, so the method never returns null and never lets a
     * JSONException escape.
     */
    private static aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus parseCommissioningStatus(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // When the key is absent, control skips the comparisons and reaches the final
            // NOT_COMMISSIONED return.
            if (jSONObject.has("commissioning_status")) {
                String string = jSONObject.getString("commissioning_status");
                if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.SUCCESSFUL.getCommissioningStatus())) {
                    return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.SUCCESSFUL;
                }
                if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.FAILED.getCommissioningStatus())) {
                    return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.FAILED;
                }
                if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED.getCommissioningStatus())) {
                    return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
                }
                if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.EXPIRED.getCommissioningStatus())) {
                    return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.EXPIRED;
                }
                if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.REVOKED.getCommissioningStatus())) {
                    return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.REVOKED;
                }
                if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.IN_PROGRESS.getCommissioningStatus())) {
                    return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.IN_PROGRESS;
                }
                // An unrecognised value is not treated as an error; it becomes NOT_COMMISSIONED,
                // the same as a real NOT_COMMISSIONED reply.
                return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
            }
        } catch (JSONException e) {
            // A parse failure is only logged along with the raw input; execution then falls
            // through to the NOT_COMMISSIONED return below.
            e.printStackTrace();
            String str2 = TAG;
            aero.panasonic.inflight.services.utils.Log.e(str2, "parsing json error, which is not with a legal json object format");
            aero.panasonic.inflight.services.utils.Log.e(str2, "json string: " + str);
        }
        return aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }
}

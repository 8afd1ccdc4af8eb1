/*
 * Asks for the status of a station in a category. The outgoing parcelable carries the request type
 * and categoryId. The reply's "data_response" JSON string is parsed into a Bundle with optional
 * "STATION_ID" and "STATION_STATUS" strings, which a posted StationStatusNotifier hands to the
 * listener. A reply lacking that key goes to the base error path. parsingJson shares the parser,
 * so both paths produce a Bundle of the same shape, which may be empty.
 */
package com.google.internal;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtvStationStatusRequest extends aero.panasonic.inflight.services.extvmetadata.RequestBase {
    private static final String TAG;
    /**
     * Must be set before toExtvMetadataRequestParcelable is called; until then it holds 0.
     */
    public int categoryId;
    aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatusListener stationStatusListener;

    static {
        TAG = "valueOf";
    }

    @Override
    public final Object parsingJson(String str) {
        return parseStationStatus(str);
    }

    public ExtvStationStatusRequest(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataController extvMetadataController, aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatusListener stationStatusListener2) {
        super(extvMetadataController, aero.panasonic.inflight.services.utils.RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, stationStatusListener2);
        this.stationStatusListener = stationStatusListener2;
    }

    @Override
    public final aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        // Unlike the commissioning query, this parcelable also carries the category id.
        return new aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable(aero.panasonic.inflight.services.utils.RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, this.categoryId);
    }

    @Override
    public final void onExtvMetadataReceived(Bundle bundle) {
        aero.panasonic.inflight.services.utils.Log.v(TAG, "onExtvMetadataReceived for Station status: " + bundle);
        // Without "data_response", no Bundle is built and onExtvMetadataError is called with null
        // instead of notifying the listener.
        if (bundle.containsKey("data_response")) {
            post(new StationStatusNotifier(this, parseStationStatus(bundle.getString("data_response"))));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    /**
     * Builds a Bundle from the JSON reply. "STATION_ID" is copied only when "station_id" exists.
     * "STATION_STATUS" is added only when "rx_status" also exists, so a reply lacking station_id
     * yields an empty Bundle even if rx_status is present. The status is stored as the enum
     * constant's name(), not the raw text. The method never returns null.
     */
    private static Bundle parseStationStatus(String str) {
        String str2;
        Bundle bundle = new Bundle();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("station_id")) {
                bundle.putString("STATION_ID", jSONObject.getString("station_id"));
                if (jSONObject.has("rx_status")) {
                    String string = jSONObject.getString("rx_status");
                    // The raw value is compared case-insensitively with each constant's
                    // getStationStatus() text in this order, and the first match wins.
                    if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.BLOCKED.getStationStatus())) {
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.BLOCKED.name();
                    } else if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.OK.getStationStatus())) {
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.OK.name();
                    } else if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.INVALID.getStationStatus())) {
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.INVALID.name();
                    } else if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.TV_BLOCKED.getStationStatus())) {
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.TV_BLOCKED.name();
                    } else if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.getStationStatus())) {
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.name();
                    } else if (string.equalsIgnoreCase(aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.NOT_PRESENT.getStationStatus())) {
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.NOT_PRESENT.name();
                    } else {
                        // Any unrecognised rx_status is reported as BLOCKED rather than left out,
                        // so listeners cannot tell it apart from a genuine BLOCKED.
                        str2 = aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationStatus.BLOCKED.name();
                    }
                    bundle.putString("STATION_STATUS", str2);
                }
            }
        } catch (JSONException e) {
            // The error is only logged; the Bundle, filled up to the point of failure, is still
            // returned and posted.
            e.printStackTrace();
            String str3 = TAG;
            aero.panasonic.inflight.services.utils.Log.e(str3, "parsing json error, which is not with a legal json object format");
            aero.panasonic.inflight.services.utils.Log.e(str3, "json string: " + str);
        }
        return bundle;
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }
}

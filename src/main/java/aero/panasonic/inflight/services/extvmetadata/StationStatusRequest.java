/*
 * Queries the status of one station and converts the JSON reply into a Bundle with "STATION_ID"
 * and "STATION_STATUS" entries. The station id set through setStationId goes out in the request
 * parcelable. The reply bundle's "data_response" string is parsed and posted to the listener
 * through StationStatusDelivery. Parsing never yields null, so unlike the commissioning request, a
 * reply that has that key is always delivered, even when the result is empty.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class StationStatusRequest extends RequestBase {

    ExtvMetadataV1.StationStatusListener listener;
    /**
     * Defaults to 0 until setStationId is called, and is read only when the parcelable is built.
     */
    private int stationId;
    private final static String TAG = "valueOf";

    public StationStatusRequest(ExtvMetadataController controller, ExtvMetadataV1.StationStatusListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, listener);
        this.listener = listener;
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, stationId);
    }

    @Override
    public void onExtvMetadataReceived(Bundle bundle) {
        Log.v(TAG, "onExtvMetadataReceived for Station status: " + bundle);
        if (bundle.containsKey("data_response")) {

            // Malformed or incomplete JSON still produces a Bundle, possibly an empty one, which
            // is delivered rather than reported as an error.
            Bundle data = parseStationStatus(bundle.getString("data_response"));
            post(new StationStatusDelivery(this, data));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }

    protected void setStationId(int stationId) {
        this.stationId = stationId;
    }

    @Override
    protected Object parsingJson(String playload) {
        return parseStationStatus(playload);
    }

    /**
     * Returns whatever it managed to fill. No "station_id" gives an empty Bundle, a "station_id"
     * without "rx_status" gives only STATION_ID, and a JSONException keeps any entries already
     * added.
     */
    private static Bundle parseStationStatus(String jsonString) {
        Bundle data = new Bundle();
        try {
            JSONObject serviceJson = new JSONObject(jsonString);
            if (serviceJson.has("station_id")) {
                // getString coerces a numeric id to its text form, so STATION_ID is always stored
                // as a String.
                data.putString("STATION_ID", serviceJson.getString("station_id"));
                if (serviceJson.has("rx_status")) {
                    String status = serviceJson.getString("rx_status");
                    // Unrecognised statuses are reported as BLOCKED.
                    if (status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.BLOCKED.getStationStatus())) {
                        // The enum constant's name is stored, not the received text, so a reader
                        // can recover the constant with StationStatus.valueOf. For example, an
                        // rx_status equal to OK's wire string in any letter case stores "OK".
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.BLOCKED.name());
                    } else if (status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.OK.getStationStatus())) {
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.OK.name());
                    } else if (status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.INVALID.getStationStatus())) {
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.INVALID.name());
                    } else if (status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.TV_BLOCKED.getStationStatus())) {
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.TV_BLOCKED.name());
                    } else if (status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.getStationStatus())) {
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.name());
                    } else if (status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.NOT_PRESENT.getStationStatus())) {
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.NOT_PRESENT.name());
                    } else {
                        data.putString("STATION_STATUS", ExtvMetadataV1.StationStatus.BLOCKED.name());
                    }
                }
            }
        } catch (JSONException e) {
            // The exception is only logged, and the partly filled Bundle is still returned below.
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + jsonString);
        }
        return data;
    }
}

package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

class ChecksumRequest extends PayloadStringRequest {

    private static String TAG = "getChecksum";

    ChecksumRequest(int requestMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestMethod, url, listener, errorListener);
    }


    /**
     * Flattens params into one JSON object with string values. On any exception the payload is "".
     */
    @Override
    protected final String buildPayload(final Map<String, String> params) {
        // Stays empty if building the object fails, so the request is sent with an empty payload.
        String retVal = "";
        try {
            JSONObject eventObj = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                eventObj.put(entry.getKey(), entry.getValue());
            }
            retVal = eventObj.toString();
            Log.v(TAG, "VJAppLogPPSRequest retVal=" + retVal);
        }
        catch(Exception e){
            Log.e(TAG, "Exception "+e.toString());
        }
        return retVal;
    }
}

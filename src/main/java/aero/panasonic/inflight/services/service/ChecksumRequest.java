/*
 * Sends its params as an application/json body, using toJson for the body and also offering a flat
 * variant without the wrapper.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

/**
 * A string request whose JSON body wraps the params in a "params" object.
 */
class ChecksumRequest extends ServiceStringRequest {

    private static String TAG = "getChecksum";

    ChecksumRequest(int requestMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestMethod, url, listener, errorListener);
    }


    /**
     * Puts each param into one flat object with no "params" wrapper, e.g. {"a":"1"} gives
     * {"a":"1"}. Any exception leaves the result as "".
     */
    protected final String buildPayload(final Map<String, String> params) {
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

    /**
     * Example: {"a":"1","b":"2"} gives {"params":{"a":"1","b":"2"}}, and the values stay JSON
     * strings. Any exception gives "".
     */
    protected String toJson(Map<String, String> params) {
        String request;
        try {
            JSONObject object = new JSONObject();
            JSONObject dataObject = new JSONObject();
            for (Map.Entry<String, String> pairs : params.entrySet()) {
                dataObject.put(pairs.getKey(), pairs.getValue());
            }
            object.put("params", dataObject);
            request = object.toString();
        } catch (Exception e) {
            Log.e(TAG, "Exception " + e.toString());
            request = "";
        }
        return request;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = this.getParams();
        if (params != null && params.size() > 0) {
            try {
                Log.v(TAG, "Post Params " + toJson(params));
                // The JSON is built twice, once for the log line and once for the bytes. Null or
                // empty params, or an encoding failure, make getBody return null.
                return toJson(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
            }
        }

        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}

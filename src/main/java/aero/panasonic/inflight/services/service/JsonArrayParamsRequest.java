/*
 * Encodes each parameter as a top-level JSON field whose value is the parameter text parsed as a
 * JSON array, and declares the body as application/json. getBody returns no body for null or empty
 * parameters. Otherwise it logs the JSON and returns its UTF-8 bytes.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonArrayParamsRequest extends ServiceStringRequest {
    private static String TAG = "getVersion";

    JsonArrayParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    private static String buildBody(Map<String, String> params) {
        String responseString = "";
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // {"ids":"[3,5]"} becomes {"ids":[3,5]}. A value that is not JSON array text
                // throws, and the catch below discards the whole body, not just that field.
                json.put(entry.getKey(), new JSONArray(entry.getValue()));
            }
            responseString = json.toString();
        } catch (Exception e) {
            Log.e(TAG, "Exception " + e.toString());
        }
        return responseString;
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params == null || params.size() <= 0) {
            return null;
        }
        try {
            Log.v(TAG, "Post Params " + buildBody(params));
            return buildBody(params).toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Error " + e.getMessage());
            return null;
        }
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}

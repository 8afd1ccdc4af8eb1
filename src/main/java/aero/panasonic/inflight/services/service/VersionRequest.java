package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is a custom built string request whose JSON body maps each param to a JSON array.
 */
class VersionRequest extends ServiceStringRequest {

    private static String TAG = "getVersion";

    /**
     * Instantiates a new version request.
     *
     * @param method        the method
     * @param url           the url
     * @param listener      the listener
     * @param errorListener the error listener
     */
    VersionRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Each value must itself be JSON array text, so {"ids" -> "[1,2]"} becomes {"ids":[1,2]}. If
     * any value fails to parse, the whole body becomes the empty string.
     */
    private static String toJsonArrays(Map<String, String> params) {
        String request;
        try {
            JSONObject dataObject = new JSONObject();
            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pairs = (Map.Entry) it.next();
                JSONArray jarray = new JSONArray(pairs.getValue());
                dataObject.put(pairs.getKey(), jarray);
            }
            request = dataObject.toString();
        } catch (Exception e) {
            Log.e(TAG, "Exception " + e.toString());
            request = "";
        }
        return request;
    }

    /**
     * Null or empty params send no body. toJsonArrays runs twice, once only for the log, so it
     * must stay free of side effects.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = this.getParams();
        if (params != null && params.size() > 0) {
            try {
                Log.v(TAG, "Post Params " + toJsonArrays(params));
                return toJsonArrays(params).toString().getBytes("UTF-8");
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

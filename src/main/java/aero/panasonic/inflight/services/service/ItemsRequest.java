/*
 * Sends a JSON body that wraps a list of items. getBody passes the parameter map to buildItemsBody
 * when the map has entries and encodes the result as UTF-8; a null or empty map gives no body.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ItemsRequest extends ServiceStringRequest {
    private static String TAG = "setVersion";

    ItemsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        // The given policy is replaced by a fixed 60 s timeout without retries.
        return super.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            try {
                // The body is built twice, once for the log line and once for the return value.
                Log.v(TAG, "Post Params " + buildItemsBody(params));
                return buildItemsBody(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
                return null;
            }
        }
        return null;
    }

    private static String buildItemsBody(Map<String, String> params) {
        String jsonElements;
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject formParams = new JSONObject();
            // Only the "params" entry is read, and it must hold JSON array text: "[{\"id\":1}]"
            // yields {"params":{"items":[{"id":1}]}}. Text that does not parse as an array raises
            // JSONException, and the body becomes an empty string.
            formParams.put("items", new JSONArray(params.get("params")));
            jsonObject.put("params", formParams);
            jsonElements = jsonObject.toString();
        } catch (JSONException jse) {
            Log.e(TAG, "Exception " + jse.toString());
            jsonElements = "";
        }
        return jsonElements;
    }
}

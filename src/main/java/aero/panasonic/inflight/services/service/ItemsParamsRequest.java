/*
 * Sends a list of items as {"params":{"items":[...]}}, taking the list from the JSON array text
 * stored under the "params" parameter. It also replaces whatever retry policy the caller sets with
 * a fixed one. getBody returns no body for null or empty parameters and otherwise builds the JSON
 * twice, once to log and once to encode as UTF-8.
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

final class ItemsParamsRequest extends ServiceStringRequest {
    private static String TAG = "setVersion";

    ItemsParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    // the given policy is ignored: 60 s timeout, no retries
    @Override
    public final Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        // With zero retries the 1.0 backoff multiplier never comes into play.
        return super.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
    }

    /**
     * Only the "params" entry is read, and all other keys are ignored. For
     * "[{\"sku\":\"A\"},{\"sku\":\"B\"}]" the body is
     * {"params":{"items":[{"sku":"A"},{"sku":"B"}]}}.
     */
    private static String buildBody(Map<String, String> params) {
        String responseString = "";
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("items", new JSONArray(params.get("params")));
            json.put("params", jsonObject);
            responseString = json.toString();
        } catch (JSONException e) {
            String str = TAG;
            StringBuilder sb = new StringBuilder("Exception ");
            sb.append(e.toString());
            Log.e(str, sb.toString());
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
            String str = TAG;
            StringBuilder sb = new StringBuilder("Post Params ");
            sb.append(buildBody(params));
            Log.v(str, sb.toString());
            return buildBody(params).toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            StringBuilder sb2 = new StringBuilder("Error ");
            sb2.append(e.getMessage());
            Log.e(TAG, sb2.toString());
            return null;
        }
    }
}

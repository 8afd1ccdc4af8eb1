/*
 * Builds a plain-text body by appending each parameter's key directly followed by its value, with
 * "&" between entries, and sends it as UTF-8 bytes. getBody returns no body for a null or empty
 * map. Otherwise it builds the text twice, once for the log and once for the bytes.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

final class ConcatenatedParamsRequest extends ServiceStringRequest {
    private static String TAG = "setPartNumber";

    ConcatenatedParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    private static String buildBody(Map<String, String> params) {
        String responseString = "";
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey());
                sb.append(entry.getValue());
                sb.append("&");
            }
            // Cuts the trailing "&": entries ("sku=","A") and ("qty=","2") first give
            // "sku=A&qty=2&" and then "sku=A&qty=2", in map iteration order. An empty map would
            // give an end index of -1, but getBody never calls this with one.
            responseString = sb.toString().substring(0, sb.length() - 1);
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

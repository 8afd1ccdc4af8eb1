/*
 * Turns a request's string parameters into a JSON body of the form {"params":{...}} and hands it
 * to the HTTP layer as UTF-8 bytes. The body holds at most an sku, an integer adjustment and a
 * lang. getBody fetches the parameters and returns no body when there are none. Otherwise it
 * builds the JSON once for the verbose log and again for the returned bytes.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class CatalogAdjustmentRequest extends ServiceStringRequest {
    private static String TAG = "setFilePath";

    CatalogAdjustmentRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Keys are matched by prefix, so "sku1" and "skuCode" both fill "sku". When several keys share
     * a prefix, the one iterated last wins. For {"sku1":"A12","adjustment":"-2"} the result is
     * {"params":{"sku":"A12","adjustment":-2}}, and any other key is dropped.
     */
    private static String buildBody(Map<String, String> params) {
        String responseString = "";
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey().startsWith("sku")) {
                    jsonObject.put("sku", entry.getValue());
                } else if (entry.getKey().startsWith("adjustment")) {
                    // A non-numeric value makes parseInt throw NumberFormatException, which the
                    // JSONException handler below does not catch.
                    jsonObject.put("adjustment", Integer.parseInt(entry.getValue()));
                } else if (entry.getKey().startsWith("lang")) {
                    jsonObject.put("lang", entry.getValue());
                }
            }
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

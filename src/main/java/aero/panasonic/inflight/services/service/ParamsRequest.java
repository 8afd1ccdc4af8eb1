/*
 * Builds a JSON body {"params":{...}} from the request params, keeping only keys that start with
 * "sku", "adjustment" or "lang". Other keys are dropped.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class ParamsRequest extends ServiceStringRequest {

    private static String TAG = "getPartNumber";

    ParamsRequest(int requestMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestMethod, url, listener, errorListener);
    }

    /**
     * Keys are matched by prefix, so "sku_1" is written as "sku". When several keys share a
     * prefix, the one iterated last wins. Example:
     * {"sku":"A1","adjustment":"3","lang":"en","x":"y"} gives
     * {"params":{"sku":"A1","adjustment":3,"lang":"en"}}. A non-numeric adjustment throws
     * NumberFormatException, which the JSONException handler does not catch, so it leaves getBody.
     */
    private static String buildParamsBody(Map<String, String> params) {
        String jsonElements;
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject formParams = new JSONObject();

            Set set = params.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry data = (Map.Entry) iterator.next();
                if (data.getKey().toString().startsWith("sku")) {
                    String sku = (String) data.getValue();
                    formParams.put("sku", sku);
                } else if (data.getKey().toString().startsWith("adjustment")) {
                    int adjustment = Integer.parseInt((String) data.getValue());
                    formParams.put("adjustment", adjustment);
                } else if (data.getKey().toString().startsWith("lang")) {
                    String lang = (String) data.getValue();
                    formParams.put("lang", lang);
                }
            }
            jsonObject.put("params", formParams);

            jsonElements = jsonObject.toString();
        } catch(JSONException jse) {
            Log.e(TAG, "Exception "+jse.toString());
            jsonElements = "";
        }
        return jsonElements;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        // Null or empty params, or an encoding failure, give a null body. Otherwise the body is
        // built twice, once for the log line and once for the bytes.
        if (params != null && params.size() > 0) {
            try {
                Log.v(TAG, "Post Params " + buildParamsBody(params));
                return buildParamsBody(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
                return null;
            }
        }
        return null;
    }
}

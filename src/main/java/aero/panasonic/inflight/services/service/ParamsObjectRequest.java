/*
 * Wraps every parameter, as a string, inside a single "params" JSON object and sends it as
 * application/json. The class is not final and buildBody is protected, so a subclass can change
 * the body. getBody calls buildBody on the instance and therefore uses any override.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

class ParamsObjectRequest extends ServiceStringRequest {
    private static String TAG = "setChecksum";

    ParamsObjectRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * {"seat":"12A","count":"3"} gives {"params":{"seat":"12A","count":"3"}}, because values stay
     * strings and no number parsing takes place.
     */
    protected String buildBody(Map<String, String> params) {
        String responseString = "";
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            json.put("params", jsonObject);
            responseString = json.toString();
        } catch (Exception e) {
            Log.e(TAG, "Exception " + e.toString());
        }
        return responseString;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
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
    public String getBodyContentType() {
        return "application/json";
    }
}

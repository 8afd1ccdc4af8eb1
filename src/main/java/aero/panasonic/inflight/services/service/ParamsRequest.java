package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ParamsRequest extends JsonBodyRequest {

    private static String TAG = "getPartNumber";

    ParamsRequest(int requestMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestMethod, url, listener, errorListener);
    }

    /**
     * Wraps all params, as strings, under "params". For example, a=1 gives {"params":{"a":"1"}}.
     */
    private static String buildParamsBody(final Map<String, String> params) {
        String jsonBody = "";
        try {
            JSONObject jsonRequest = new JSONObject();
            JSONObject jsonParams = new JSONObject();

            for (Map.Entry<String, String> entry : params.entrySet()) {
                jsonParams.put(entry.getKey(), entry.getValue());
            }

            jsonRequest.put("params", jsonParams);

            jsonBody = jsonRequest.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Exception "+e.toString());
        }

        return jsonBody;
    }

    /**
     * Returns null when there are no params, so nothing is sent. Otherwise the body is sent as
     * UTF-8 bytes.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            try {
                Log.v(TAG, "Post Params " + buildParamsBody(params).toString().getBytes("UTF-8"));
                return buildParamsBody(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
                return null;
            }
        }
        return null;
    }
}

/*
 * Sends a request whose JSON body lists catalog objects under {"params":{"catalogs":[...]}}. Each
 * key of the request params must itself be the text of a JSON object, and the values are ignored.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CatalogRequest extends ServiceStringRequest {

    private static String TAG = "getFileSize";

    CatalogRequest(int requestMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestMethod, url, listener, errorListener);
    }

    /**
     * Example: params {"{\"id\":1}":"x"} give {"params":{"catalogs":[{"id":1}]}}. If any key is
     * not a valid JSON object, the JSONException is caught and "" is returned, so getBody sends
     * zero bytes.
     */
    private static String buildCatalogBody(final Map<String, String> data) {
        String retval = "";

        Log.v(TAG, "getPayload() " + data);

        try {
            JSONObject bodyObject = new JSONObject();
            JSONObject seriviceObject = new JSONObject();
            JSONArray catalogArray = new JSONArray();

            for (String key : data.keySet()) {

                Log.v(TAG, key);

                JSONObject catalogObject = new JSONObject(key);
                catalogArray.put(catalogObject);
            }

            seriviceObject.put("catalogs", catalogArray);
            bodyObject.put("params", seriviceObject);

            retval = bodyObject.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Exception "+e.toString());
        }
        return retval;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        // Null or empty params give a null body, and an encoding failure does too.
        if (params != null && params.size() > 0) {
            try {
                String body = buildCatalogBody(params);
                Log.v(TAG, "Post Params " + body);
                return body.getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
                return null;
            }
        }
        return null;
    }
}

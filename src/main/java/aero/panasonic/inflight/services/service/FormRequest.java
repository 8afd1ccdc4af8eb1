/*
 * Sends the request's parameter map as one ampersand-joined string. getBody builds it with
 * buildFormBody whenever the map has entries and encodes it as UTF-8; otherwise it returns no
 * body.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class FormRequest extends ServiceStringRequest {
    private static String TAG = "setPartNumber";

    FormRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            try {
                // buildFormBody runs twice, once for this log line and once for the body; for an
                // unchanged map both produce the same text.
                Log.v(TAG, "Post Params " + buildFormBody(params));
                return buildFormBody(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
                return null;
            }
        }
        return null;
    }

    private static String buildFormBody(Map<String, String> params) {
        StringBuilder formAppend = new StringBuilder();
        String returnValue;
        try {
            Set set = params.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry data = (Map.Entry) iterator.next();
                formAppend.append(data.getKey()).append(data.getValue());
                formAppend.append("&");
            }
            // Cuts the trailing & added after the last entry. For an empty map the length is 0, so
            // substring(0, -1) throws, and the catch returns an empty string.
            returnValue = formAppend.toString().substring(0, formAppend.length() - 1);
        } catch (Exception e) {
            Log.e(TAG, "Exception " + e.toString());
            returnValue = "";
        }

        return returnValue;
    }
}

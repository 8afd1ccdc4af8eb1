package aero.panasonic.inflight.services.data.fs.volley;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the IFE server whose answer is a JSON object. A subclass gives the path (relative
 * to the air server), and may change the method, headers and body; {@link #getRequest()} turns it
 * into the Volley request that the queue runs, and the answer reaches the listener.
 */
public abstract class JsonRequest {

    private static final String TAG = "JsonRequest";

    private JsonRequestListener listener;

    /**
     * Whether the request is answered by the ground server rather than the aircraft's.
     */
    protected boolean mGroundMode;

    private boolean shouldCache = true;

    /**
     * The path and query of the request on the air server, starting with "/".
     */
    protected abstract String getRequestPath();

    /**
     * The Volley method code; GET unless a subclass says otherwise.
     */
    public int getMethod() {
        return Request.Method.GET;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<String, String>();
    }

    /**
     * The body to send, or null for none.
     */
    public byte[] getBody() {
        return null;
    }

    public JsonRequest setListener(JsonRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public JsonRequestListener getListener() {
        return listener;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setGroundMode(boolean groundMode) {
        mGroundMode = groundMode;
    }

    public StringRequest getRequest() {
        final String url = "https://" + HostNameManager.getAirServerHostName() + getRequestPath();
        StringRequest request = new StringRequest(getMethod(), url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                deliverResponse(url, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return JsonRequest.this.getHeaders();
            }

            @Override
            public byte[] getBody() {
                return JsonRequest.this.getBody();
            }
        };
        request.setShouldCache(shouldCache);
        return request;
    }

    /**
     * A body that is not a JSON object is reported as a server error.
     */
    private void deliverResponse(String url, String response) {
        if (listener == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            Log.e(TAG, "Response is not a JSON object: " + e.getMessage());
            listener.onError(DataError.DATA_ERROR_SERVER_ERROR.getErrorId());
            return;
        }
        Bundle result = new Bundle();
        result.putString("url", url);
        listener.onDataReceived(result, json);
    }

    /**
     * The HTTP status when the server answered; otherwise the data error id of a timeout or of a
     * network failure.
     */
    private void deliverError(VolleyError error) {
        if (listener == null) {
            return;
        }
        if (error.networkResponse != null) {
            listener.onError(error.networkResponse.statusCode);
        } else if (error instanceof TimeoutError) {
            listener.onError(DataError.DATA_ERROR_TIMEOUT.getErrorId());
        } else {
            listener.onError(DataError.DATA_ERROR_NETWORK_ERROR.getErrorId());
        }
    }

    public static void printRequest(Request<?> request) {
        if (request == null) {
            Log.v(TAG, "request: null");
            return;
        }
        Log.v(TAG, "request: method=" + request.getMethod() + ", url=" + request.getUrl() + ", tag=" + request.getTag());
    }
}

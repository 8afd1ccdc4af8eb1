package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.Cache;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * This class is a custom built string request.
 */
class ServiceStringRequest extends StringRequest {

    private static String TAG = "getStartOffset";

    /** The listener */
    private Response.Listener<String> listener;
    /** The params */
    private Map<String, String> params = new HashMap<>();

    /** The request info */
    private RestTask requestInfo;

    /** The cache key */
    private String cacheKey;

    /** The priority */
    private Request.Priority priority;

    /**
     * Creates a new request with the given method.
     *
     * @param method        the request method to use
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response
     * @param errorListener Error listener, or null to ignore errors
     */
    ServiceStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        // Key and priority are captured from the superclass once, at construction, and the
        // overrides below return these copies, so later changes to the superclass's inputs do not
        // alter them.
        this.cacheKey = super.getCacheKey();
        this.priority = super.getPriority();
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        String obfuscatePayload;
        Cache.Entry entry = null;
        try {
            parsed = new String(response.data, "UTF-8");
            obfuscatePayload = response.headers.get("Content-Type");
            Log.v(TAG, "contentType=" + obfuscatePayload);
            if (obfuscatePayload != null && obfuscatePayload.equalsIgnoreCase("application/vnd.panasonic.inflight.obf+json")) {
                parsed = decodePayload(parsed.getBytes());
            }
        } catch (UnsupportedEncodingException e) {
            try {
                parsed = new String(response.data, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                parsed = null;
            }
            // This path returns without a cache entry.
            return Response.success(parsed, entry);
        }
        entry = HttpHeaderParser.parseCacheHeaders(response);
        // Without usable cache headers the response is still cached for one hour, which is 60 * 60
        // * 1000 = 3,600,000 ms from now.
        if (entry == null) {
            entry = new Cache.Entry();
            entry.data = response.data;
            entry.softTtl = System.currentTimeMillis() + (60 * 60 * 1000);
            // Equal soft and hard TTLs leave no window where a stale entry is served while a
            // refresh runs.
            entry.ttl = entry.softTtl;
            entry.responseHeaders = response.headers;
        }
        return Response.success(parsed, entry);
    }

    /**
     * Decodes an obfuscated Base64 payload, allowing for unicode characters (i.e. russian, chinese, etc.)
     *
     * @param obProp obfuscated property bytes
     * @return unicode string, or null if it could not be decoded
     */
    private static String decodePayload(byte[] obProp) {
        String obfuscated = null;
        try {
            // Flag 0 selects the default Base64 alphabet. Malformed input throws
            // IllegalArgumentException, which is caught below and leaves the result null, and an
            // empty decode also yields null.
            byte[] binProp = Base64.decode(obProp, 0);
            if (binProp.length > 0) {
                obfuscated = String.valueOf(unscramble(binProp));
            }
        } catch (IllegalArgumentException e) {
            // catch the exception for base64 chars parsing
        } catch (NullPointerException e) {
            // catch null pointer exceptions from trying to parse the binary array.
        }
        return obfuscated;
    }

    /**
     * Takes an array of bytes, manipulates each byte upward or downward by a specific value, and then converts them to an array of characters.
     *
     * @param bytes byte array
     * @return unicode string
     */
    private static char[] unscramble(final byte[] bytes) {
        // Even and odd positions use different mappings, and the values 0 and 127 pass through
        // unchanged.
        char[] unscrambledChars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            char currentChar = (char) (bytes[i] & 0xFF);
            // If byte is zero or the delete character, leave it alone.
            if (currentChar > 0 && currentChar != 127) {
                // If current index is even, subtract, else add.
                if (i % 2 == 0) {
                    // For example, 65 at an even index becomes 93. A byte above 158 gives a
                    // negative int that the char cast wraps, so 200 becomes 65494.
                    currentChar = (char) (158 - currentChar);
                } else {
                    // Adding 128 and masking flips the high bit, so 65 becomes 193 and 200 becomes
                    // 72.
                    currentChar = (char) ((currentChar + 128) & 0xFF);
                }
            }
            unscrambledChars[i] = currentChar;
        }
        return unscrambledChars;
    }

    /**
     * The error listener is notified first. requestInfo is used without a null check here, so
     * setRequestInfo must have run before any error can be delivered.
     */
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (error != null) {
            Log.v(TAG, "Posting Error Response to DataResponseController: ");
            DataError errorCode;
            if (error.networkResponse != null) {
                Log.v(TAG, "Error code:  " + error.networkResponse.statusCode);
            }
            // HTTP status checks come before the error-type checks, so an error carrying one of
            // these codes is mapped by its code whatever its class.
            if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                errorCode = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
            } else if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 405)) {
                errorCode = DataError.DATA_ERROR_ACCESS_FORBIDDEN;
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                errorCode = DataError.DATA_ERROR_MISSING_INVALID_TOKEN;
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
                errorCode = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
            } else if (error instanceof TimeoutError) {
                errorCode = DataError.DATA_ERROR_TIMEOUT;
            } else if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                errorCode = DataError.DATA_ERROR_NETWORK_ERROR;
            } else if (error instanceof ServerError) {
                errorCode = DataError.DATA_ERROR_SERVER_ERROR;
            } else if (error instanceof NoConnectionError) {
                errorCode = DataError.DATA_ERROR_NO_CONNECTION_ERROR;
            } else {
                errorCode = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
            }
            // The task runs synchronously, so its message is queued before the handler is told the
            // request finished and may start staged requests.
            new ServiceStringRequest.DirectExecutor().execute(new ResponseTask(this.requestInfo, errorCode));
            RequestHandler callback = (RequestHandler) RequestHandlerManager.getInstance().getRequestHandler(this.requestInfo.getHandlerKey());
            if (callback != null) {
                callback.onRequestFinished(this.requestInfo);
            }
        }

    }

    /**
     * Cancels the request's loading and removes associated callbacks
     */
    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    protected void deliverResponse(String response) {
        // The listener always receives the response, even when it is null. Posting and the
        // finished callback happen only when requestInfo is set and the response is non-null.
        this.listener.onResponse(response);
        if (this.requestInfo != null && response != null) {
            Log.v(TAG, "Posting String Response to DataResponseController");
            // The payment form body is blanked in the log.
            Log.v(TAG, "response: " + (this.requestInfo.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM ? "" : response));
            new ServiceStringRequest.DirectExecutor().execute(new ResponseTask(requestInfo, response));
            RequestHandler callback = (RequestHandler) RequestHandlerManager.getInstance().getRequestHandler(this.requestInfo.getHandlerKey());
            if (callback != null) {
                callback.onRequestFinished(this.requestInfo);
            }
        }
    }

    /**
     * Direct Executor to run the task on the calling thread
     **/
    final static class DirectExecutor implements Executor {

        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    }

    /**
     * Sets the params.
     *
     * @param params The params
     */
    public final void setParams(final Map<String, String> params) {
        // This replaces the map outright. The default is an empty map, and null here makes the
        // subclasses' getBody send no body.
        this.params = params;
    }

    /**
     * Returns a cache key for this request
     * method and URL.  Can be overridden by a subclass.
     */
    @Override
    public String getCacheKey() {
        return this.cacheKey;
    }

    /**
     * Returns a Map of the parameters to be used for a POST or PUT request.
     */
    @Override
    public Map<String, String> getParams() {
        return this.params;
    }

    /**
     * Returns the priority of this request
     */
    @Override
    public Request.Priority getPriority() {
        return this.priority;
    }

    /**
     * Sets the {@link #requestInfo} to the specified value
     *
     * @param requestInfo the {@link #requestInfo} value to set
     */
    public final void setRequestInfo(final RestTask requestInfo) {
        this.requestInfo = requestInfo;
    }
}

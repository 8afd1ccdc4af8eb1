package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Base class representing network requests to AdLogger.
 *
 */
abstract public class AdLoggerBaseRequest extends JsonRequest {
    private static final String TAG = AdLoggerBaseRequest.class.getSimpleName();

    private AdLoggedListener listener;

    /**
     * Callbacks for the result of an ad log request.
     *
     */
    public interface AdLoggedListener extends RequestListener {
        void onAdLogged(JSONObject response);
    }

    private final JsonRequestListener dataListener = new JsonRequestListener() {
        @Override
        public void onDataReceived(Bundle action, JSONObject jsonObject) {
            Log.v(TAG, "onDataReceived: " + jsonObject.toString());
            if (listener == null) {
                return;
            }
            if (jsonObject.has(AdLoggerRequestConstants.ERROR)) {
                JSONObject error = jsonObject.optJSONObject(AdLoggerRequestConstants.ERROR);
                if (error != null && error.has("code")) {
                    onError(error.optInt("code"));
                    return;
                }
                onError(4098);
                return;
            }
            listener.onAdLogged(jsonObject);
        }

        @Override
        public void onError(int errorCode) {
            if (listener != null) {
                listener.onError(errorCode);
            }
        }
    };

    public AdLoggerBaseRequest() {
        setListener(dataListener);
    }

    /**
     * Used to set listener for the request.
     *
     * @param listener listener notified with the result of the request
     * @return updated object.
     */
    public AdLoggerBaseRequest setAdLoggedListener(final AdLoggedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns request API path.
     *
     * @return request API path.
     */
    @Override
    protected abstract String getRequestPath();

    /**
     * Returns the HTTP method code of the request.
     *
     * @return 0 for GET and 1 for POST requests.
     */
    @Override
    public abstract int getMethod();
}

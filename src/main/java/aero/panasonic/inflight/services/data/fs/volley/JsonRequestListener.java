package aero.panasonic.inflight.services.data.fs.volley;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Receives the JSON answer of a {@link JsonRequest}, or its error code.
 */
public interface JsonRequestListener extends RequestListener {
    /**
     * @param result what is known of the exchange besides the body: the request's url under "url"
     * @param response the answer's body
     */
    void onDataReceived(Bundle result, JSONObject response);
}

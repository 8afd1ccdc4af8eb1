/*
 * Base for crew-cart HTTP requests: each instance installs one JSON listener on itself that
 * screens server replies and relays them to an optional CrewCartReceivedListener. Subclasses
 * supply the method and path, and the caller attaches the receiving listener through the chaining
 * setter before submitting.
 */
package aero.panasonic.inflight.crew.services.crewcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.List;

import org.json.JSONObject;

public abstract class CrewCartBaseRequest extends JsonRequest {

    private final JsonRequestListener listener;
    private static final String TAG = CrewCartBaseRequest.class.getSimpleName();
    /**
     * Null until the setter runs; until then replies and errors are dropped.
     */
    private CrewCartReceivedListener crewCartReceivedListener;

    public interface CrewCartReceivedListener extends RequestListener {
        void onCrewCartsReceived(JSONObject jsonObject);
    }

    public CrewCartBaseRequest() {
        // Captured so the inner listener reads the field at response time and sees a listener set
        // after construction.
        final CrewCartBaseRequest baseRequest = this;

        this.listener = new JsonRequestListener() {
            @Override
            public final void onDataReceived(Bundle bundle, JSONObject response) {
                Log.v(TAG, "onDataReceived: " + response.toString());

                if (baseRequest.crewCartReceivedListener != null) {
                    // A reply that carries an error object counts as failure even though it
                    // arrived as data, e.g. {"error":{"code":404}} calls onError(404).
                    if (response.has("error")) {
                        JSONObject error = response.optJSONObject("error");
                        if (error.has("code")) {
                            onError(error.optInt("code"));
                        } else {
                            // An error object without a code is reported as 4098.
                            onError(4098);
                        }
                    } else {
                        baseRequest.crewCartReceivedListener.onCrewCartsReceived(response);
                    }
                }
            }

            @Override
            public final void onError(int i) {
                if (baseRequest.crewCartReceivedListener != null) {
                    baseRequest.crewCartReceivedListener.onError(i);
                }
            }
        };

        this.setListener(this.listener);
    }

    @Override
    public abstract int getMethod();

    @Override
    protected abstract String getRequestPath();

    /**
     * Returns this so the call can chain straight into getRequest().
     */
    public CrewCartBaseRequest setCrewCartReceivedListener(CrewCartReceivedListener crewCartReceivedListener) {
        this.crewCartReceivedListener = crewCartReceivedListener;
        return this;
    }

    /**
     * Joins with commas and trims the trailing one, e.g. [a, b] gives "a,b"; an empty list gives
     * an empty string.
     */
    protected String getCommaSeparatedList(List<String> strs) {
        StringBuilder builder = new StringBuilder();
        for (String str : strs) {
            builder.append(str).append(",");
        }
        if (builder.length() == 0) {
            return "";
        }
        return builder.substring(0, builder.length() - 1);
    }
}

/*
 * Asks over GET whether an earlier survey step is available and passes the boolean answer to a
 * PreviousAvailabilityStatusReceivedListener. The constructor registers the private
 * JsonRequestListener, which handles each reply by forwarding an "error" code if present and
 * otherwise reading "is_available". For example, {"is_available": "false"} is accepted by
 * getBoolean and reported as false, while a body such as {"error": {}} is reported as 4098.
 */
package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONObject;

public class SurveyIsPreviousRequest extends JsonRequest {
    /**
     * Caller's receiver; while it is null, replies and errors are dropped.
     */
    private PreviousAvailabilityStatusReceivedListener listener;
    private final JsonRequestListener requestListener= new JsonRequestListener() {
        @Override
        public void onDataReceived(Bundle mFSResult, JSONObject object) {
            if (listener != null) {
                if (object.has("error")) {
                    JSONObject error = object.optJSONObject("error");
                    if (error.has("code")) {
                        // optInt yields 0 when the code value cannot be read as a number.
                        onError(error.optInt("code"));
                        return;
                    }
                    // error object without a code
                    onError(4098);
                    return;
                }
                try {
                    // getBoolean throws when "is_available" is missing or is neither a boolean nor
                    // a "true"/"false" string. The exception is logged and reported as 4098.
                    listener.onPreviousAvailabilityStatusReceived(object.getBoolean("is_available"));
                } catch (Exception e) {
                    Log.exception(e);
                    onError(4098);
                }
            }
        }

        @Override
        public void onError(int i) {
            if (listener != null) {
                listener.onError(i);
            }
        }
    };

    public SurveyIsPreviousRequest(int id) {
        setListener(requestListener);

    }

    @Override
    public int getMethod() {
        // 0 is the value of Volley's Request.Method.GET.
        return 0;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder requestPath = new StringBuilder();
        return requestPath.toString();
    }

    /**
     * Replaces any earlier receiver and returns this for chaining.
     */
    public SurveyIsPreviousRequest setPreviousAvailabilityStatusReceivedListener(PreviousAvailabilityStatusReceivedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Failures arrive through the onError method inherited from RequestListener.
     */
    public interface PreviousAvailabilityStatusReceivedListener extends RequestListener {
        void onPreviousAvailabilityStatusReceived(boolean isAvailable);
    }
}

package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.List;

import org.json.JSONObject;

/**
 * Base Request class that will be used to create requests for different recommendation services such as:
 * <ul>
 * <li>TrendingMedia
 * <li>Recommendations
 * <li>Ensemble
 * <li>SimilarMedia
 * </ul>
 * <p>
 * This class provides a method to convert list of String to comma separated String that can be used for
 * adding various query parameters to the base url.
 *
 */
public abstract class RecommendationBaseRequest extends JsonRequest {

    private static final String TAG = RecommendationBaseRequest.class.getSimpleName();
    /**
     * This may stay null; responses are then logged and dropped.
     */
    private RecommendationReceivedListener listener;

    private final JsonRequestListener responseListener;

    /**
     * Response listener for the Request.
     */
    public interface RecommendationReceivedListener extends RequestListener {

        /**
         * Callback method which gets triggered when data is returned by the server.
         *
         * @param recommendations Returns a JSONObject of the recommendations
         */
        void onRecommendationReceived(JSONObject recommendations);
    }

    /**
     * Creates and initializes the request
     */
    public RecommendationBaseRequest() {
        // Inside the anonymous listener, "this" is the listener itself. self reaches the request's
        // listener field, which is read at callback time, so a listener set after construction is
        // still used.
        final RecommendationBaseRequest self = this;
        responseListener = new JsonRequestListener() {

            @Override
            public void onDataReceived(Bundle headers, JSONObject response) {

                Log.v(TAG, "onDataReceived: " + response.toString());

                if (self.listener != null) {
                    // A body containing "error" goes only to onError and never to
                    // onRecommendationReceived; if the error object has no code, 4098 is reported
                    // instead.
                    if (response.has("error")) {
                        JSONObject errorObject = response.optJSONObject("error");
                        if (errorObject.has("code")) {
                            // This calls the anonymous listener's own onError, which checks the
                            // listener for null again.
                            onError(errorObject.optInt("code"));
                            return;
                        } else {
                            onError(4098);
                            return;
                        }
                    } else {
                        self.listener.onRecommendationReceived(response);
                    }
                }
            }

            @Override
            public void onError(int error) {
                if (self.listener != null) {
                    self.listener.onError(error);
                }
            }
        };
        // Registered in the constructor, so every subclass instance is wired before it is sent.
        setListener(responseListener);
    }

    /**
     * Gets the request path for the Request
     *
     * @return String representing the request path
     */
    @Override
    protected abstract String getRequestPath();

    /**
     * Gets the HTTP method for the request
     *
     * @return Int representing the HTTP method for the Request
     */
    @Override
    public abstract int getMethod();

    /**
     * Returns a comma separated list of values in a List object
     *
     * @param uriList List<String> object
     * @return String of all comma separated list values
     */
    protected String getCommaSeparatedList(List<String> uriList) {
        // The list must be non-empty: an empty list makes substring(0, -1) throw, and null throws
        // on iteration. For example, [a, b] builds "a,b," and cutting the trailing comma gives
        // "a,b".
        StringBuilder builder = new StringBuilder();
        for (String uri : uriList) {
            builder.append(uri);
            builder.append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Sets the callback listener of type RecommendationReceivedListener
     *
     * @param listener Callback listener
     */
    public RecommendationBaseRequest setRecommendationReceivedListener(RecommendationReceivedListener listener) {
        // Returns this so the setter can be chained after construction.
        this.listener = listener;
        return this;
    }
}

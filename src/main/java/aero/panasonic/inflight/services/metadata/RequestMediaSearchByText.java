package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * A request that searches media by free text; the response is delivered to
 * the listener as a JSON object.
 *
 */
public final class RequestMediaSearchByText extends RequestBase<FilterMediaSearchByText, MetadataV1.MediaSearchResponseListener> {
    /*
     * Constructors
     */
    public RequestMediaSearchByText(MetadataController controller, MetadataV1.MediaSearchResponseListener listener) {
        // Each request owns a new FilterMediaSearchByText. Callers set the search text through
        // getFilter().
        super(controller, RequestType.REQUEST_MEDIA_SEARCH, new FilterMediaSearchByText(), listener);
    }

    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // The object is parsed on the thread that delivers the response. Only the listener call is
        // posted to the client handler.
        super.onMetadataSuccess(data);
        try {
            // Final so the posted runnable can capture it.
            final JSONObject response = new JSONObject(getResponseString(data));

            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onMediaSearchResponseReceived(response);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON is reported as ERROR_SERVER_ERROR and clears the in-progress flag.
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------
     * PUBLIC API
     * -----------------------------------------------------------------------------------------------------------
     */
    /**
     * Asynchronous media search request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active media search request. Only executes successfully if
     * {@link #executeAsync()} was at least called once.
     */
    @Override
    public final void cancel() {
        super.cancel();
    }


    /**
     * Returns the filter used by this request.
     */
    @Override
    public final FilterMediaSearchByText getFilter() {
        return super.getFilter();
    }
}

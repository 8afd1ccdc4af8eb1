package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A request for aggregated media; the response is delivered to the listener
 * as a JSON array.
 */
public final class RequestMediaAggregate extends RequestBase<FilterMediaAggregate, MetadataV1.MediaAggregateResponseListener> {
    /*
     * Constructors
     */
    public RequestMediaAggregate(MetadataController controller, MetadataV1.MediaAggregateResponseListener listener) {
        // Each request owns a new FilterMediaAggregate. Callers set it up through getFilter()
        // before executing.
        super(controller, RequestType.REQUEST_MEDIA_AGGREGATE, new FilterMediaAggregate(), listener);
    }

    /*
     * Internal methods specific to media aggregate request
     */

    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // The array is parsed on the thread that delivers the response. Only the listener call is
        // posted to the client handler.
        super.onMetadataSuccess(data);
        try {
            // Final so the posted runnable can capture it.
            final JSONArray mediaAggregate = new JSONArray(getResponseString(data));
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onMediaAggregateReceived(mediaAggregate);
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
     * Asynchronous media aggregate request. Needs an instance of a Listener
     * to receive response asynchronously. The call can be terminated at any
     * time using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active media aggregate request. Only executes successfully if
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
    public final FilterMediaAggregate getFilter() {
        return super.getFilter();
    }
}

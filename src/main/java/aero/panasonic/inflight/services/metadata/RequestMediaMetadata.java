package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for media metadata; the response is delivered to the listener as
 * a JSON object.
 */
public final class RequestMediaMetadata extends RequestBase<FilterMediaMetadata, MetadataV1.MediaMetadataResponseListener> {
    /*
     * Constructors
     */
    public RequestMediaMetadata(MetadataController controller, MetadataV1.MediaMetadataResponseListener listener) {
        // Each request owns a new FilterMediaMetadata. Callers set it up through getFilter()
        // before executing.
        super(controller, RequestType.REQUEST_MEDIA_METADATA, new FilterMediaMetadata(), listener);
    }



    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // The object is parsed on the thread that delivers the response. Only the listener call is
        // posted.
        super.onMetadataSuccess(data);
        try {
            // Final so the posted runnable can capture it.
            final JSONObject metadata = new JSONObject(getResponseString(data));
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onMediaMetadataReceived(metadata);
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
     * Asynchronous media metadata request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active Media Metadata request. Only executes successfully if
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
    public final FilterMediaMetadata getFilter() {
        return super.getFilter();
    }
}

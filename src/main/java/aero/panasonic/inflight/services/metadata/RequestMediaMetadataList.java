package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Media Metadata List request
 */
public final class RequestMediaMetadataList extends RequestBase<FilterMediaMetadataList, MetadataV1.MediaMetadataListResponseListener> {
    private static final String TAG = RequestMediaMetadataList.class.getSimpleName();

    /*
     * Constructors
     */
    public RequestMediaMetadataList(MetadataController controller, MetadataV1.MediaMetadataListResponseListener listener) {
        // Each request owns a new FilterMediaMetadataList. executeAsync requires its media URIs to
        // be set.
        super(controller, RequestType.REQUEST_MEDIA_METADATA_LIST, new FilterMediaMetadataList(), listener);
    }

    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);
        try {
            // Logs the whole response body at verbose level before parsing.
            Log.v(TAG, "onMetadataSuccess():" + getResponseString(data));
            final JSONObject metadata = new JSONObject(getResponseString(data));
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        mClientListener.onMediaMetadataListReceived(metadata);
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
     * Asynchronous media metadata list request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}. Reports a missing required field to the listener
     * when the filter has no entries set.
     */
    @Override
    public final void executeAsync() {
        // A null or empty URI list never reaches the controller and is rejected locally.
        if (getFilter().getMediaUris() == null || getFilter().getMediaUris().isEmpty()) {
            // Must come before onMetadataError. It creates the handler that post() needs; on a
            // first call mClientHandler would still be null.
            super.postErrorResponse();
            onMetadataError(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING);
        }else{
            // Only a non-empty URI list starts a real request.
            super.executeAsync();
        }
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
    public final FilterMediaMetadataList getFilter() {
        return super.getFilter();
    }
}

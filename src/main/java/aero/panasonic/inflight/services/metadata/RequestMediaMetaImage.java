package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * A request for a media image; the response is delivered to the listener as
 * a bitmap.
 */
public final class RequestMediaMetaImage extends
        RequestBase<FilterMediaMetaImage, MetadataV1.MediaMetaImageResponseListener> {
    /*
     * Constructors
     */
    public RequestMediaMetaImage(MetadataController controller, MetadataV1.MediaMetaImageResponseListener listener) {
        // Each request owns a new FilterMediaMetaImage. Callers set it up through getFilter()
        // before executing.
        super(controller, RequestType.REQUEST_MEDIA_META_IMAGE,
                new FilterMediaMetaImage(), listener);
    }


    @Override
    protected final void onMetadataSuccess(final Bundle data) {
        // Unlike the JSON requests, the payload under "data_response" is a parcelled Bitmap, not a
        // string.
        super.onMetadataSuccess(data);

        final Bitmap bitMap = (Bitmap) data
                .getParcelable("data_response");
        // A missing key or null image is the only failure path here. It is reported as
        // ERROR_SERVER_ERROR and clears the in-progress flag.
        if (bitMap != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mClientListener != null) {
                        // The Bitmap is handed to the listener on the client handler's looper.
                        mClientListener.onMediaMetaImageReceived(bitMap);
                    }
                }
            });
        } else {
            onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
    }

    /*
     * -----------------------------------------------------------------------------------------------------------
     * PUBLIC API
     * -----------------------------------------------------------------------------------------------------------
     */

    /**
     * Asynchronous media image request. Needs an instance of a Listener to
     * receive response asynchronously. The call can be terminated at any time
     * using {@link #cancel()}.
     */
    @Override
    public final void executeAsync() {
        // Overridden only to expose the base behaviour as public and final.
        super.executeAsync();
    }

    /**
     * Cancels an active media image request. Only executes successfully if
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
    public final FilterMediaMetaImage getFilter() {
        return super.getFilter();
    }
}

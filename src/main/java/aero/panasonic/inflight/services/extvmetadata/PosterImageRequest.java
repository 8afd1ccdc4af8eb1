/*
 * Fetches a station's poster image. setStationId and setImageDimension must be called before
 * toExtvMetadataRequestParcelable, which asks ImageCache for the image URL built from both values
 * and sends that URL with the station id. The reply bundle holds a Bitmap, which
 * onExtvMetadataReceived posts to the listener through PosterImageDelivery.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class PosterImageRequest extends RequestBase {

    ExtvMetadataV1.PosterImageListener listener;
    /**
     * Stays null until a non-null dimension is set, and is passed as-is to ImageCache.getImageUrl.
     */
    private ImageDimension imageDimension = null;
    /**
     * Defaults to 0 if setStationId is never called.
     */
    private int stationId;
    private final static String TAG = "unSubscribeDone";

    public PosterImageRequest(ExtvMetadataController c, ExtvMetadataV1.PosterImageListener listener) {
        super(c, RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, listener);
        this.listener = listener;
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        String payload = ImageCache.getInstance().getImageUrl(stationId, ImageType.POSTER_IMAGE, imageDimension);
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, stationId, payload);
    }

    @Override
    public void onExtvMetadataReceived(Bundle bundle) {
        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + bundle);
        if (bundle.containsKey("data_response")) {
            // There is no null check: whatever the bundle holds under the key, null included,
            // reaches the listener.
            Bitmap data = bundle.getParcelable("data_response");
            post(new PosterImageDelivery(this, data));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }

    // A null dimension keeps the previously set one.
    protected void setImageDimension(ImageDimension dimension) {
        if (dimension != null) {
            this.imageDimension = dimension;
        }
    }

    protected void setStationId(int stationId) {
        this.stationId = stationId;
    }

    @Override
    protected Object parsingJson(String playload) {
        // The image arrives as a Parcelable rather than as JSON text, so there is nothing to
        // parse.
        return null;
    }
}

/*
 * Asks for the poster image of one category. Callers set categoryId, and optionally
 * imageDimension, before the request is turned into a parcelable. That parcelable carries the
 * category and an image request built by ExtvImageRequestBuilder for POSTER_IMAGE. The reply's
 * "data_response" is read as a Bitmap parcelable and delivered to the listener through a posted
 * PosterImageNotifier. A reply without that key goes to the base error path. The reply is a Bitmap
 * rather than JSON, so parsingJson returns null.
 */
package com.google.internal;

import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataController;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.PosterImageListener;
import aero.panasonic.inflight.services.extvmetadata.ImageDimension;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class ExtvPosterImageRequest extends aero.panasonic.inflight.services.extvmetadata.RequestBase {
    private static final String TAG;
    public int categoryId;
    /**
     * Stays null unless a dimension is chosen; whatever value it holds is passed unchanged to
     * buildImageRequest.
     */
    public ImageDimension imageDimension = null;
    PosterImageListener posterImageListener;

    static {
        TAG = "unSubscribeDone";
    }

    public ExtvPosterImageRequest(ExtvMetadataController extvMetadataController, PosterImageListener posterImageListener2) {
        super(extvMetadataController, RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, posterImageListener2);
        this.posterImageListener = posterImageListener2;
    }

    @Override
    public final ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        // Reads categoryId and imageDimension at call time, so both must be set before this is
        // called.
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, this.categoryId, ExtvImageRequestBuilder.getInstance().buildImageRequest(this.categoryId, ExtvImageType.POSTER_IMAGE, this.imageDimension));
    }

    @Override
    public final void onExtvMetadataReceived(Bundle bundle) {
        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + bundle);
        if (bundle.containsKey("data_response")) {
            // getParcelable returns null when the key is present with a null value, and that null
            // then reaches the listener as the image.
            post(new PosterImageNotifier(this, (Bitmap) bundle.getParcelable("data_response")));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }

    @Override
    public final Object parsingJson(String str) {
        return null;
    }
}

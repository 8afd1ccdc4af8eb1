/*
 * Request for the synopsis image of an EXTV metadata category. toExtvMetadataRequestParcelable()
 * builds the outgoing parcel from categoryId and imageDimension. The response comes back as a
 * Bundle, and onExtvMetadataReceived() posts a SynopsisImageCallback so the listener gets the
 * bitmap through post() rather than on the receiving thread. No JSON parsing takes place.
 */
package com.google.internal;

import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataController;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.SynopsisImageListener;
import aero.panasonic.inflight.services.extvmetadata.ImageDimension;
import aero.panasonic.inflight.services.extvmetadata.RequestBase;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class SynopsisImageRequest extends RequestBase {

    /**
     * Kept beside the copy passed to the base class because SynopsisImageCallback reads it
     * directly.
     */
    SynopsisImageListener listener;

    private static final String TAG = "getStationPosterImage";


    /**
     * Must be set before the request is converted to a parcel; it is used both in the payload and
     * as the parcel's id argument.
     */
    public int categoryId;
    public ImageDimension imageDimension;

    public SynopsisImageRequest(ExtvMetadataController metadataController, SynopsisImageListener listener) {
        super(metadataController, RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE, listener);
        // A null dimension is passed as-is to the request builder.
        imageDimension = null;
        this.listener = listener;
    }

    @Override
    public final Object parsingJson(String response){
        // Null because the image arrives as a Parcelable in the Bundle, not as JSON text.
        return null;
    }

    @Override
    public final void onExtvMetadataReceived(Bundle response) {
        Log.v(TAG, "onExtvMetadataReceived for Synopsis image: ".concat(String.valueOf(response)));
        // A Bundle without the data_response key is reported as an error with a null argument, and
        // the listener never gets a bitmap.
        if (response.containsKey("data_response")) {
            // If the key is present but maps to null, the callback still runs and the listener
            // receives a null bitmap.
            Bitmap bitmap = response.getParcelable("data_response");
            post(new SynopsisImageCallback(SynopsisImageRequest.this, bitmap));
        } else {
            onExtvMetadataError(null);
        }
    }

    @Override
    public final void post(Runnable r) {
        super.post(r);
    }

    @Override
    public final ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        RequestType requestType = RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE;
        // The image type is fixed to SYNOPSIS_IMAGE; only the category and dimension vary between
        // requests.
        String payload = ExtvRequestBuilder.getInstance().buildImageRequest(categoryId, ExtvImageType.SYNOPSIS_IMAGE, imageDimension);
        return new ExtvMetadataRequestParcelable(requestType, categoryId, payload);
    }
}

/*
 * Filter for a single media URI: toParcelable adds the URI, the flight identifier attributes and
 * any paging to the base filter's parcelable.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

public final class MediaUriFilter extends FilterBase {
    public String mediaUri;

    public MediaUriFilter() {
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setMediaUri(mediaUri);
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        return parcelable;
    }

    @Override
    public final void clear() {
        // Only the URI is reset, to an empty string; super.clear is not called, so the base state
        // is kept.
        mediaUri = "";
    }
}

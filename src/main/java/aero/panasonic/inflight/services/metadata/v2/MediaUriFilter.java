/*
 * Builds the parcelable filter for a request about a single media URI, adding the URI, the flight
 * identifier attributes and, when a paging option is set, its start offset and page size to the
 * base filter's parcelable.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class MediaUriFilter extends FilterBase {
    private String mediaUri;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable localMetadataFilterParcelable = super.toParcelable();
        localMetadataFilterParcelable.setMediaUri(mediaUri);
        localMetadataFilterParcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        if (mPagingOption != null) {
            localMetadataFilterParcelable.setStartOffset(mPagingOption.getStartOffset());
            localMetadataFilterParcelable.setPageSize(mPagingOption.getPageSize());
        }
        return localMetadataFilterParcelable;
    }

    @Override
    public final void clear() {
        // Clearing sets an empty string, not null.
        mediaUri = "";
    }

    public final void setMediaUri(String paramString) {
        mediaUri = paramString;
    }
}

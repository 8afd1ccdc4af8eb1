/*
 * Filter for a metadata request on the media item named by its URI. toParcelable copies the URI,
 * flight identifiers, seat class and frequent flier tier into a new MetadataFilterParcelable. It
 * adds the start offset and page size only when a PagingOption has been set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * A media metadata service returns details of the specified media item(s), e.g. title,
 * long synopsis, etc
 */
public final class FilterMediaMetadata extends FilterBase {
    private String mediaUri;

    public final String getMediaUri() {
        return mediaUri;
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setMediaUri(mediaUri);
        parcelable.setSeatClass(mSeatClass);
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

    public final void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * Clears only the URI, to an empty string, so the filter can be reused for another item with
     * its other settings intact.
     */
    public final void clear() {
        mediaUri = "";
    }

}

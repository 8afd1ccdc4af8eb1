/*
 * Filter for an aggregate rating and review-count request on one media item. toParcelable copies
 * the media URI and the inherited flight, seat class and tier fields into a new
 * MetadataFilterParcelable. It adds the start offset and page size only when paging is set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * Retrieve aggregate rating and review count if available for a media item.
 */
public final class FilterMediaAggregate extends FilterBase {
    private String mediaUri;

    public final String getMediaUri() {
        return mediaUri;
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);
        parcelable.setMediaUri(mediaUri);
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
     * Resets only the URI, to an empty string rather than null; the inherited fields keep their
     * values.
     */
    public final void clear() {
        mediaUri = "";
    }
}

/*
 * Filter for a single media item's image metadata; toParcelable sends only the flight identifiers,
 * the media URI and the frequent flier tier.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

public final class FilterMediaMetaImage extends FilterBase {
    private String mediaUri;

    public final String getMediaUri() {
        return mediaUri;
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        // Seat class and paging are not copied, even when set through FilterBase.
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setMediaUri(mediaUri);
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        return parcelable;
    }

    public final void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * Resets only the URI, to an empty string.
     */
    public final void clear() {
        mediaUri = "";
    }
}

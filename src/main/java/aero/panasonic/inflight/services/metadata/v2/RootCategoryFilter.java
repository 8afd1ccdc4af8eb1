/*
 * Builds the parcelable filter for a root category request. It adds the seat class, root category,
 * format, the frequent flier tier read from the base class, the flight identifier attributes and,
 * when set, paging to the base filter's parcelable.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class RootCategoryFilter extends FilterBase {
    private String format;
    private String mSeatClass;
    private String rootCategory;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable localMetadataFilterParcelable = super.toParcelable();
        localMetadataFilterParcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        localMetadataFilterParcelable.setSeatClass(mSeatClass);
        localMetadataFilterParcelable.setRootCategory(rootCategory);
        localMetadataFilterParcelable.setFormat(format);
        localMetadataFilterParcelable.setFrequentFlierTier(super.getFrequentFlierTier());
        if (mPagingOption != null) {
            localMetadataFilterParcelable.setStartOffset(mPagingOption.getStartOffset());
            localMetadataFilterParcelable.setPageSize(mPagingOption.getPageSize());
        }
        return localMetadataFilterParcelable;
    }

    public final void setFormat(String paramString) {
        format = paramString;
    }

    /**
     * Resets the three fields to empty strings, not null; this method leaves the tier and paging
     * held by the base class as they are.
     */
    @Override
    protected final void clear() {
        mSeatClass = "";
        rootCategory = "";
        format = "";
    }

    @Override
    public final void setSeatClass(String paramString) {
        mSeatClass = paramString;
    }

    /**
     * Protected on a final class, so only code in the same package can call it.
     */
    protected final void setRootCategory(String paramString) {
        rootCategory = paramString;
    }
}

package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * A media category service provides details of categories available to a user.
 */
public final class FilterCategory extends FilterBase {
    private String rootCategory;

    /**
     * The getter is protected in a final class, so only code in this package can reach it; the
     * controller's blocking category request sets the root from outside the package.
     */
    protected final String getRootCategory() {
        return rootCategory;
    }

    public final void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    /**
     * Paging values are copied only when a paging option is set. Otherwise the parcelable keeps
     * its own offset and page size.
     */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);
        parcelable.setRootCategory(rootCategory);
        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

}

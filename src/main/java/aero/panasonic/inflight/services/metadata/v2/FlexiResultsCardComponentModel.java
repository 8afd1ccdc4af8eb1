/*
 * Turns the inherited filter into a MetadataFilterParcelable, adding the getRoutesFilterParcelable
 * string as the media URI, the flight identifier attributes and, when a paging option exists, its
 * start offset and page size.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

public final class FlexiResultsCardComponentModel extends FilterBase {
    public String getRoutesFilterParcelable;

    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();
        parcelable.setMediaUri(this.getRoutesFilterParcelable);
        parcelable.setFlightIdentifierAttrs(this.mFlightIdentifierAttrs);
        // Without a paging option, offset and page size keep whatever the base parcelable already
        // held.
        if (this.mPagingOption != null) {
            parcelable.setStartOffset(this.mPagingOption.getStartOffset());
            parcelable.setPageSize(this.mPagingOption.getPageSize());
        }
        return parcelable;
    }

    /**
     * Resets only the media URI string to empty; inherited filter state is left untouched.
     */
    public final void clear() {
        this.getRoutesFilterParcelable = "";
    }
}

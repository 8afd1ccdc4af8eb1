/*
 * Builds the parcelable form of a category query by extending the base filter's parcelable with a
 * seat class, flight identifier attributes, comma-joined category ids, the frequent flier tier
 * and, when set, paging. clear resets the base state and this class's two fields, so one filter
 * can serve several queries.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFilter extends FilterBase {
    private String mSeatClass;
    public List<String> categoryIds = new ArrayList<>();

    public CategoryFilter() {
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setSeatClass(mSeatClass);

        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        // With a null or empty list the category id is not set here, and the base parcelable's
        // value is left as it was.
        if (categoryIds != null && categoryIds.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (final String categoryId : categoryIds) {
                // A comma is added only once the builder has content, so ids ["7","9"] become
                // "7,9" with no leading comma.
                String seperator = stringBuilder.length() > 0 ? "," : "";
                stringBuilder.append(seperator).append(categoryId);
            }
            parcelable.setCategoryId(stringBuilder.toString());
        }
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

    @Override
    public final void clear() {
        super.clear();
        mSeatClass = "";
        categoryIds.clear();
    }

    @Override
    public final void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

}

/*
 * Builds the metadata filter parcel from the base filter's fields plus a seat class, a category
 * choice, the frequent flier tier and optional paging.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class FareOptionsPageTitleCompanion extends FilterBase {

    public String categoryId;

    private List<String> categoryIds = new ArrayList<String>();
    private String mSeatClass;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcel = super.toParcelable();
        parcel.setSeatClass(mSeatClass);
        // A non-empty categoryId wins over the list. Otherwise the list is joined with commas, so
        // ["a", "b"] gives "a,b". With neither set, no category is written.
        if (!TextUtils.isEmpty(categoryId)) {
            parcel.setCategoryId(categoryId);
        } else if (categoryIds != null && categoryIds.size() > 0) {
            StringBuilder buffer = new StringBuilder();
            for (String string : categoryIds) {
                // The separator is added only once the buffer holds text, so no leading comma
                // appears.
                buffer.append((buffer.length() > 0) ? "," : "")
                        .append(string);
            }
            parcel.setCategoryId(buffer.toString());
        }
        parcel.setFrequentFlierTier(super.getFrequentFlierTier());
        // Offset and page size are copied only when a paging option was set.
        if (mPagingOption != null) {
            parcel.setStartOffset(mPagingOption.getStartOffset());
            parcel.setPageSize(mPagingOption.getPageSize());
        }
        return parcel;
    }

    @Override
    public final void clear() {
        super.clear();
        mSeatClass = "";
        categoryId = "";
    }

    @Override
    public final void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

}

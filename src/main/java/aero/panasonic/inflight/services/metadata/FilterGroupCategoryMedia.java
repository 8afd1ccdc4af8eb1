/*
 * Builds a MetadataFilterParcelable for a request covering a group of categories given only as a
 * list of ids, with no single-id option. It declares its own seat class field that hides the
 * inherited one, so getSeatClass, setSeatClass and toParcelable here all use this class's field.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroupCategoryMedia extends FilterBase {

    private List<String> categoryIds = new ArrayList<>();

    /**
     * Hides FilterBase.mSeatClass; the overrides below read and write this field, never the
     * inherited one.
     */
    private String mSeatClass;


    FilterGroupCategoryMedia() { }

    public final List<String> getCategoryIds() {
        return categoryIds;
    }

    @Override
    public final String getSeatClass() {
        return mSeatClass;
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        parcelable.setSeatClass(mSeatClass);
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        // A null or empty list sends no category id. Otherwise the ids are comma-joined, so
        // ["x","y"] becomes "x,y".
        if (categoryIds != null && categoryIds.size() > 0) {
            parcelable.setCategoryId(joinCategoryIds());
        }

        // Reads the inherited tier through its getter, which returns the same field that the
        // sibling filters copy directly.
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

    public final void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public final void setSeatClass(String seatClass) {
        this.mSeatClass = seatClass;
    }

    private String joinCategoryIds() {
        StringBuilder sb = new StringBuilder();

        for (String id : categoryIds) {
            sb.append(sb.length() > 0 ? "," : "").append(id);
        }

        return sb.toString();
    }
}

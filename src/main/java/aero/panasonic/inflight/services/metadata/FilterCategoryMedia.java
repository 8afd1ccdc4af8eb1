/*
 * Filters a request for the media in one or more categories and turns it into a
 * MetadataFilterParcelable. Callers set a single category id, a list of ids, or both, along with
 * the inherited flight, seat class, tier and paging fields. toParcelable copies these across and
 * prefers the single id. The constructor is package-private, so only code in this package creates
 * instances.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The media information obtained about media within a selected category
 */
public final class FilterCategoryMedia extends FilterBase {
    private String categoryId;
    private List<String> categoryIds = new ArrayList<>();

    FilterCategoryMedia() { }

    public final String getCategoryId() {
        return categoryId;
    }

    public final List<String> getCategoryIds() {
        return categoryIds;
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);

        // A non-empty single id wins and the list is ignored. A null or empty string falls through
        // to the list, and if the list is also null or empty, no category id is set.
        if ((categoryId != null) && !(categoryId.isEmpty())) {
            parcelable.setCategoryId(categoryId);
        } else if (categoryIds != null && categoryIds.size() > 0) {
            parcelable.setCategoryId(joinCategoryIds());
        }

        parcelable.setFrequentFlierTier(mFrequentFlierTier);

        // Paging is optional; without it the parcelable's offset and page size are not set here.
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * Joins the ids with commas and no spaces, so ["a","b","c"] gives "a,b,c". A comma is added
     * only once the builder is non-empty, so ["","b"] gives "b".
     */
    private String joinCategoryIds() {
        StringBuilder sb = new StringBuilder();

        for (String id : categoryIds) {
            sb.append(sb.length() > 0 ? "," : "").append(id);
        }

        return sb.toString();
    }
}

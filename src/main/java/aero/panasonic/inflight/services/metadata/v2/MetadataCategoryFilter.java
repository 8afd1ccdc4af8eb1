/*
 * Turns a list of category ids plus seat class, paging and frequent-flier tier into a
 * MetadataFilterParcelable for a category query. It builds on the parcelable from FilterBase, and
 * clear() resets the base state first, then this class's own fields.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class MetadataCategoryFilter extends FilterBase {

  private String mSeatClass;
  private List<String> categories = new ArrayList<>();

  @Override
  public MetadataFilterParcelable toParcelable() {

    // Starts from the base class's parcelable, then sets the fields this filter owns on top of it.
    MetadataFilterParcelable metadataFilter = super.toParcelable();
    metadataFilter.setSeatClass(mSeatClass);
    metadataFilter.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

    if (categories != null && categories.size() > 0) {
      StringBuilder sb = new StringBuilder();
      for (String category : categories) {
        // The comma goes in only once the builder is non-empty, so ["a","b"] gives "a,b", while
        // ["","b"] gives just "b" because the empty first entry adds nothing.
        sb.append((sb.length() > 0 ? "," : "")).append(category);
      }
      metadataFilter.setCategoryId(sb.toString());
    }
    metadataFilter.setFrequentFlierTier(super.getFrequentFlierTier());
    // Start offset and page size are sent only when a paging option was set.
    if (mPagingOption != null) {
      metadataFilter.setStartOffset(mPagingOption.getStartOffset());
      metadataFilter.setPageSize(mPagingOption.getPageSize());
    }

    return metadataFilter;
  }

  @Override
  protected void clear() {
    super.clear();
    // Seat class resets to an empty string rather than null.
    mSeatClass = "";
    categories = new ArrayList<>();
  }

  /**
   * Set list of categories
   *
   * @param categories
   */
  public void setCategories(List<String> categories) {
    // The list is stored as given, not copied; clear() replaces it without modifying it.
    this.categories = categories;
  }

  /**
   * Set seat class
   *
   * @param mSeatClass
   */
  @Override
  public void setSeatClass(String mSeatClass) {
    this.mSeatClass = mSeatClass;
  }
}

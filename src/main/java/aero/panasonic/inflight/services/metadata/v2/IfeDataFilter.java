/*
 * Extends the base filter with a category selection, and copies paging into the parcelable as
 * start offset and page size when a paging option is set.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class IfeDataFilter extends FilterBase {
	private List<String> categoryIds = new ArrayList<String>();
	/**
	 * Shadows the base class's private seat class; setSeatClass writes only this copy, and
	 * toParcelable overwrites the base value with it.
	 */
	private String mSeatClass;
	private String categoryId;
	@Override
	public MetadataFilterParcelable toParcelable() {
		MetadataFilterParcelable parable = super.toParcelable();
		parable.setSeatClass(mSeatClass);
		if (categoryId != null && !categoryId.isEmpty()) {
			parable.setCategoryId(categoryId);
		} else if (categoryIds != null && categoryIds.size() > 0) {
			StringBuilder sb = new StringBuilder();
			for (String categoryId : categoryIds) {
				sb.append((sb.length() > 0) ? "," : "");
				sb.append(categoryId);
			}
			parable.setCategoryId(sb.toString());
		}
		parable.setFrequentFlierTier(super.getFrequentFlierTier());
		if (mPagingOption != null) {
			parable.setStartOffset(mPagingOption.getStartOffset());
			parable.setPageSize(mPagingOption.getPageSize());
		}
		return parable;
	}
	@Override
	protected void clear() {
		super.clear();
		mSeatClass = "";
		categoryId = "";
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	@Override
	public void setSeatClass(String seatClass) {
		mSeatClass = seatClass;
	}
}

package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

/**
 * Metadata Version 2 Filter
 */
public final class FlexiResultsCardComponentModelserializer extends FilterBase {


	/**
	 * Root category passed on to the parcelable.
	 */

	public String rootCategory;

	private String mSeatClass;

	/**
	 * Format passed on to the parcelable.
	 */

	public String format;


	@Override
	public final MetadataFilterParcelable toParcelable() {
		// The base class fills its own fields first, and this class's fields are then set over
		// them.
		MetadataFilterParcelable retVal = super.toParcelable();

		retVal.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
		retVal.setSeatClass(mSeatClass);
		retVal.setRootCategory(rootCategory);
		retVal.setFormat(format);

		retVal.setFrequentFlierTier(super.getFrequentFlierTier());
		// Set the PagingOption's attributes to a parcel object
		// instead of setting the PagingOption itself.
		if (mPagingOption != null) {
			retVal.setStartOffset(mPagingOption.getStartOffset());
			retVal.setPageSize(mPagingOption.getPageSize());
		}
		return retVal;
	}

	/**
	 * Set the seatClass for the item.
	 *
	 * @param seatClass Seat class to filter by.
	 */
	@Override
	public final void setSeatClass(String seatClass) {
		this.mSeatClass = seatClass;
	}

	@Override
	public final void clear() {
		// Resets only these three fields, and to empty strings rather than null.
		mSeatClass = "";
		rootCategory = "";
		format = "";
	}
}

/*
 * Holds the request settings shared by the metadata filters (language, seat class, frequent flier
 * tier, paging, requested fields and flight identifier attributes) and copies part of them into a
 * MetadataFilterParcelable. toParcelable here fills only the comma-joined requested fields,
 * language, seat class and tier. Paging and flight identifier attributes are stored but left to
 * subclasses to copy. clear resets the strings to empty and swaps in a new field set.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class FilterBase {
	private String language;

	private String mFrequentFlierTier;
	private String mSeatClass;
	protected PagingOption mPagingOption;
	protected Set<String> mRequestedFields = new HashSet<String>();
	protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;

	public MetadataFilterParcelable toParcelable() {
		MetadataFilterParcelable parable = new MetadataFilterParcelable();

		// A null or empty set yields an empty string; {a, b} yields "a,b" or "b,a", since HashSet
		// iteration order is not fixed.
		parable.setRequestedFields(join(mRequestedFields, ","));
		parable.setLang(language);
		parable.setSeatClass(mSeatClass);
		parable.setFrequentFlierTier(mFrequentFlierTier);

		return parable;

	}

	protected void clear() {
		language = "";
		mSeatClass = "";
		mRequestedFields = new HashSet<String>();
		mFrequentFlierTier = "";
	}

	/**
	 * Appends the first element bare and prefixes each later one with the delimiter, so the result
	 * never starts or ends with a delimiter.
	 */
	protected String join(Set<String> s, String delimiter) {
		StringBuilder builder = new StringBuilder();
		if (s == null) {
			return builder.toString();
		}
		Iterator<String> iter = s.iterator();
		if (iter.hasNext())
			builder.append(iter.next());
		while (iter.hasNext()) {
			builder.append(delimiter).append(iter.next());
		}
		return builder.toString();
	}


	public String getFrequentFlierTier() {
		return mFrequentFlierTier;
	}

	public String getLanguage() {
		return language;
	}

	public PagingOption getPagingOption() {
		return mPagingOption;
	}


	public Set<String> getRequestedFields() {
		return mRequestedFields;
	}

	public void setFlightIdentifierAttris(FlightIdentifierAttrs attributes){
		mFlightIdentifierAttrs = attributes;
	}

	public void setFrequentFlierTier(String frequentFlierTier) {
		mFrequentFlierTier = frequentFlierTier;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPagingOption(PagingOption pagingOption) {
		mPagingOption = pagingOption;
	}

	public void setRequestedFields(Set<String> fields) {
		// The caller's set is kept as is, so later changes by the caller show up in requests;
		// clear() replaces it without modifying it.
		mRequestedFields = fields;
	}

	public void setSeatClass(String seatClass) {
		mSeatClass = seatClass;
	}

}

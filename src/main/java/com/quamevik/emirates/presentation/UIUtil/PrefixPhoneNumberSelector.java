/*
 * Maps country codes to phone prefixes and back, using the map from
 * TridionTripsUtils.getMobileCountryList. The constructor injects the object, reads that map once
 * and builds an inverse map ordered by descending numeric prefix; neither field is reassigned
 * afterwards. getPrefixPhoneNumberFrom walks the inverse map in that order to find the prefix a
 * number starts with.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class PrefixPhoneNumberSelector {

	@Inject
	protected TridionTripsUtils mTridionTripsUtils;

	private final Context context;
	private final Map<String, String> countryCodesToPrefixNumbers;
	private final Map<String, String> prefixNumbersToCountryCodes;

	public PrefixPhoneNumberSelector(final Context context) {

		this.context = Preconditions.checkNotNull(context);
		// Must run before the next line, which reads the injected mTridionTripsUtils field.
		EmiratesModule.getInstance().inject(this);
		countryCodesToPrefixNumbers = mTridionTripsUtils.getMobileCountryList();
		prefixNumbersToCountryCodes = inverseMapAndSort(countryCodesToPrefixNumbers);
	}

	/**
	 * Keys compare by numeric value in reverse, so "971" sorts before "97" and "44" before "1". A
	 * key that does not parse compares as 0, and the TreeMap keeps one entry for keys that compare
	 * as 0, so a later put replaces that entry's value. When two countries share a prefix, the
	 * country put last is kept.
	 */
	private static SortedMap<String, String> inverseMapAndSort(
			final Map<String, String> map) {
		final SortedMap<String, String> sortedMap = new TreeMap<String, String>(
				new Comparator<String>() {
					@Override
					public int compare(final String firstValue,
							final String secondValue) {
						try {
							final Integer first = Integer.valueOf(firstValue);
							final Integer second = Integer.valueOf(secondValue);
							return second - first;
						} catch (final NumberFormatException e) {
							// non-numeric prefixes are treated as equal
						}

						return 0;
					}
				});

		for (final Map.Entry<String, String> entry : map.entrySet()) {
			sortedMap.put(entry.getValue(), entry.getKey());
		}

		return sortedMap;
	}

	public String getPrefixPhoneNumberBy(final String countryCode) {
		return countryCodesToPrefixNumbers.get(Preconditions.checkNotNull(countryCode));
	}

	public String getCountryCodeBy(final String prefixPhoneNumber) {

		return prefixNumbersToCountryCodes.get(Preconditions.checkNotNull(prefixPhoneNumber));
	}

	public String getPrefixPhoneNumberFrom(final String phoneNumber) {

		Preconditions.checkNotNull(phoneNumber);

		// The first match in descending order wins, e.g. "971501234" checked against "97" and
		// "971" returns "971"; a number with no matching prefix gets the empty string.
		for (final Map.Entry<String, String> entry : prefixNumbersToCountryCodes
				.entrySet()) {
			if (phoneNumber.startsWith(entry.getKey())) {
				return entry.getKey();
			}
		}

		return "";
	}
}

/*
 * Parses locale strings of the forms language, language_COUNTRY, language_COUNTRY_variant,
 * language__variant, _COUNTRY and _COUNTRY_variant into Locale objects, and throws
 * IllegalArgumentException for any other shape. parseLocale reads the first character to choose
 * between the region-first and language-first paths. It uses isLanguageCode and isCountryCode for
 * the letter-case and length rules.
 */
package com.google.internal;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;

public final class BookingInfo {
	private static final ConcurrentMap<String, List<Locale>> localeCache =
			new ConcurrentHashMap<>();

	private static final ConcurrentMap<String, List<Locale>> regionCache =
			new ConcurrentHashMap<>();

	public static Locale parseLocale(String valueStr) {
		// Null input gives null, while an empty string gives a Locale with empty language and
		// country.
		if (valueStr == null) {
			return null;
		}
		if (valueStr.isEmpty()) {
			return new Locale("", "");
		}
		// Reject the pound sign (as in the case of #xxx).
		if (valueStr.contains("#")) {
			throw new IllegalArgumentException("Invalid locale format: " + valueStr);
		}
		int l = valueStr.length();
		// A single character is rejected because every accepted non-empty form has at least two
		// characters.
		if (l < 2) {
			throw new IllegalArgumentException("Invalid locale format: " + valueStr);
		}
		char c0 = valueStr.charAt(0);
		if (c0 == '_') {
			// handle regions
			if (l < 3) {
				throw new IllegalArgumentException("Invalid locale format: " + valueStr);
			}
			char c1 = valueStr.charAt(1);
			char c2 = valueStr.charAt(2);
			if (!Character.isUpperCase(c1) || !Character.isUpperCase(c2)) {
				throw new IllegalArgumentException("Invalid locale format: " + valueStr);
			}
			// Exactly three characters, such as "_US", gives a country-only Locale.
			if (l == 3) {
				return new Locale("", valueStr.substring(1, 3));
			}
			// Length 4 is rejected, and a longer string needs '_' at index 3 with the variant
			// taken from index 4 onward; for example, "_US_POSIX" gives country US and variant
			// POSIX.
			if (l < 5) {
				throw new IllegalArgumentException("Invalid locale format: " + valueStr);
			}
			if (valueStr.charAt(3) != '_') {
				throw new IllegalArgumentException("Invalid locale format: " + valueStr);
			}
			return new Locale("", valueStr.substring(1, 3), valueStr.substring(4));
		} else {
			// handle language code only
			if (isLanguageCode(valueStr)) {
				return new Locale(valueStr);
			}
			// The limit of -1 keeps trailing empty parts, so "en_" splits into two parts with an
			// empty country, which is then rejected.
			String[] localeCodes = valueStr.split("_", -1);
			String language = localeCodes[0];
			if (localeCodes.length == 2) {
				String country = localeCodes[1];
				// Country must be two uppercase letters, or three characters accepted by
				// StringUtils.isNumeric.
				if (isLanguageCode(language)
						&& (isCountryCode(country)
						||
						(StringUtils.isNumeric(country) && country.length() == 3))) {
					return new Locale(language, country);
				}
			} else if (localeCodes.length == 3) {
				String country = localeCodes[1];
				String variant = localeCodes[2];
				// With three parts the country may be empty but the variant may not, so
				// "de__POSIX" gives language de with variant POSIX.
				if ((isLanguageCode(language)
						&& (country.isEmpty()
						|| isCountryCode(country)
						||
						(StringUtils.isNumeric(country) && country.length() == 3))
						&& !variant.isEmpty())) {
					return new Locale(language, country, variant);
				}
			}
			throw new IllegalArgumentException("Invalid locale format: " + valueStr);
		}
	}

	/**
	 * True only for a 2- or 3-character string whose characters all pass Character.isLowerCase;
	 * null or empty input gives false.
	 */
	private static boolean isLanguageCode(String value) {
		if (value != null && value.length() != 0) {
			int l = value.length();

			for(int k = 0; k < l; ++k) {
				if (!Character.isLowerCase(value.charAt(k))) {
					return false;
				}
			}

			return value.length() == 2 || value.length() == 3;
		} else {
			return false;
		}
	}

	/**
	 * True only for exactly two characters that all pass Character.isUpperCase.
	 */
	private static boolean isCountryCode(String value) {
		if (value != null && value.length() != 0) {
			int l = value.length();

			for(int i = 0; i < l; ++i) {
				if (!Character.isUpperCase(value.charAt(i))) {
					return false;
				}
			}

			return value.length() == 2;
		} else {
			return false;
		}
	}
}

/*
 * Gathers the string and number constants shared by the account screens, together with two enums
 * that convert between contact or address type codes and the list positions used to pick a
 * preferred entry.
 */
package com.quamevik.emirates.presentation.myaccount.constant;

public class MyAccountConstant {
	public static final String PREFERRED_TRUE = "true";
	public static final String PREFERRED_FALSE = "false";
	public static final String PREFERRED_Y = "Y";
	public static final String PREFERRED_N = "N";
	public static final String TIER_IO = "Io";
	public static final String TIER_BLUE = "BLUE";
	public static final String EMPTY_STRING = "";
	public static final int VALUE_ZERO = 0;
	public static final int LIST_FIRST_ELEMENT = 0;
	public static final String SPACE_STRING = " ";
	public static final String PHONE_PREFIX = "+";
	/**
	 * Percent-encoded form of the plus sign, matching PHONE_NUMBER_PLUS_CHARACTER once it is
	 * URL-encoded.
	 */
	public static final String PHONE_NUMBER_FORMAT_CHARACTER = "%2B";
	public static final String PHONE_NUMBER_PLUS_CHARACTER = "+";
	public static final String COLON_CHARACTER = ":";
	public static final String AMPERSAND_CHARACTER = "&";
	public static final String DASH_DELIMITER = "-";
	public static final String CITY_IATA_CODE_LST = "NA";
	public static final String ADDRESS_TYPE_WORK = "WORK";
	public static final String ADDRESS_TYPE_HOME = "HOME";
	public static final String CONTACT_TYPES_HOME = "HOME";
	public static final String CONTACT_TYPES_MOBILE = "MOBIL";
	public static final String CONTACT_TYPES_WORK = "WORK";
	public static final String FFP_EMIRATES_CODE = "EK";
	public static final int NO_RESOURCE_ID = 0;
	public static final int NO_ANIMATION = 0;
	public static final String UPDATE_MODULES_ADDRESS = "updateAddresses";
	public static final String UPDATE_MODULES_CONTACTS = "updateContacts";
	public static final String UPDATE_MODULES_PERSONAL_DETAILS = "updatePersonalDetails";
	public static final String UPDATE_MODULES_PASSPORTS = "updatePassports";
	public static final String DOLLAR_CHARACTER = "$";
	public static final int SILVER_QUALIFY_FLIGHT = 25;
	public static final int SILVER_MAX_MILES = 25000;
	public static final int GOLD_QUALIFY_FLIGHT = 50;
	public static final int GOLD_MAX_MILES = 50000;
	public static final int PLATINUM_QUALIFY_FLIGHT = 50;
	public static final int PLATINUM_MAX_MILES = 150000;
    public static final int USER_PROFILE_IMAGE_WIDTH = 640;
	public static final String OPTION_ANY = "any";
	public static final String OPTION_ADD = "add";
	public static final String OPTION_MODIFY = "modify";
	public static final String OPTION_REMOVE = "remove";
	public static final String OPTION_NA = "na";
	public static final int USER_PROFILE_IMAGE_QUALITY = 75;
	public static final int RESOURCE_NOT_FOUND = -1;

	/**
	 * The order of the constants fixes the ordinals returned below: MOBILE is 0, HOME is 1 and
	 * WORK is 2, so reordering them changes the positions this method reports.
	 */
	public enum SelectPreferredNumber {
		MOBILE, HOME, WORK;
		/**
		 * Compares case-insensitively against the CONTACT_TYPES_ codes, so "mobil" gives 0 and
		 * "Work" gives 2. Any type that matches none of them also gives 0, the same as MOBILE, and
		 * a null argument throws NullPointerException on the first comparison.
		 */
		public static int getPreferredNumber(String CONTACT_TYPE) {
			int preferredNumber = 0;

			if (CONTACT_TYPE.equalsIgnoreCase(CONTACT_TYPES_MOBILE)) {
				preferredNumber = MOBILE.ordinal();
			} else if (CONTACT_TYPE.equalsIgnoreCase(CONTACT_TYPES_HOME)) {
				preferredNumber = HOME.ordinal();
			} else if (CONTACT_TYPE.equalsIgnoreCase(CONTACT_TYPES_WORK)) {
				preferredNumber = WORK.ordinal();
			}
			return preferredNumber;
		}
	}

	public enum SelectPreferredAddress {
		HOME, WORK;
		/**
		 * Only position 0, HOME's ordinal, yields ADDRESS_TYPE_HOME. Every other value, including
		 * 1, negatives and out-of-range positions, yields ADDRESS_TYPE_WORK, so the initial
		 * assignment is always overwritten.
		 */
		public static String getValue(int position) {
			String addressType = ADDRESS_TYPE_HOME;

			if (position == HOME.ordinal()) {
				addressType = ADDRESS_TYPE_HOME;
			} else {
				addressType = ADDRESS_TYPE_WORK;
			}
			return addressType;
		}
	}
	public static final String OPENING_BRACKET = "(";
	public static final String CLOSING_BRACKET = ")";
	public static final String FFP_OPTION_DELIMITER = "~";
	public static final String COMMA_STRING = ",";
	public static final int FFP_NUMBER_LENGTH = 9;

}

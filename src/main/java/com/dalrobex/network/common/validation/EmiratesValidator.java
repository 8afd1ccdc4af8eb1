package com.dalrobex.network.common.validation;

/**
 * Validator supporting Emirates related fields e.g. name, skywards number.
 */
public class EmiratesValidator extends GeneralValidator {
    private final static int SKYWARDS_NUMBER_WITHOUT_PREFIX_LENGTH = 9;
    private final static int NAME_MIN_LENGTH = 2;
    private final static int NAME_MAX_LENGTH = 32;
    final static String SKYWARDS_NUMBER_PREFIX = "ek";
    /**
     * 2 + 9 = 11, the length of a number written with its prefix.
     */
    final static int SKYWARDS_NUMBER_WITH_PREFIX_LENGTH = SKYWARDS_NUMBER_PREFIX.length() + SKYWARDS_NUMBER_WITHOUT_PREFIX_LENGTH;
    /*
     * Leading and trailing spaces are removed before the check.
     * Character limit 2 to 32
     * Alphabetic (only latin characters) and spaces
     */
    public static boolean isFirstNameInvalid(String value) {
        // Only non-empty input is trimmed; null is passed on unchanged and counts as invalid in
        // the length check.
        if (value != null && value.length() > 0) {
            value = value.trim();
        }

        // The trimmed value must be 2 to 32 characters of Latin letters and spaces.
        return !isAlphabeticIncludeSpace(value, NAME_MIN_LENGTH, NAME_MAX_LENGTH);
    }

    /*
     * Leading and trailing spaces are removed before the check.
     * Character limit 2 to 32
     * Alphabetic (only latin characters) and spaces
     */
    public static boolean isLastNameNotCorrect(String value) {
        if (value != null && value.length() > 0) {
            value = value.trim();
        }

        return !isAlphabeticIncludeSpace(value, NAME_MIN_LENGTH, 32);
    }

    /*
     * Can be 9 digits (without EK), 11 digits, or 11 characters starting with EK.
     * Can contains leading and/or trailing spaces.
     */
    public static boolean isSkywardsNumberCorrect(String value) {
        // Trimming happens first so surrounding spaces do not fail the leading and trailing
        // whitespace check in isNumeric.
        if (value != null && value.length() > 0) {
            value = value.trim();
        }
        // Accepts 9 digits, 11 digits, or any 11 characters beginning with "ek" in either case.
        return isNumeric(value, SKYWARDS_NUMBER_WITHOUT_PREFIX_LENGTH)
                || isNumeric(value, SKYWARDS_NUMBER_WITH_PREFIX_LENGTH)
                || (value.toLowerCase().startsWith(SKYWARDS_NUMBER_PREFIX) && value.length() == SKYWARDS_NUMBER_WITH_PREFIX_LENGTH);
    }

}

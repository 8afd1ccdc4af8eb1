/*
 * Checks passenger-detail form input for online check-in and returns null when a value passes or a
 * message-key string when it fails, so callers treat null as success and show the key's text
 * otherwise. Each validate method checks one value with early returns, so the first rule that
 * fails decides the key. Most methods apply a minimum length, and some add a maximum and a
 * character pattern. The US city, zip and address checks trim before measuring, and the two
 * sanitize methods rewrite raw input toward the character sets that validateUsAddressDetails and
 * validateUsCity then accept.
 */
package com.dalrobex.newmytrips.validator;

import com.dalrobex.base.utils.StringUtility;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class OlciFieldValidator {

    /**
     * Minimum lengths, each compared with <, so a value of exactly the minimum passes.
     */
    public static final int MIN_FIRST_NAME = 2;
    public static final int MIN_MIDDLE_NAME = 2;
    public static final int MIN_LAST_NAME = 2;
    public static final int MIN_ADDRESS_LENGTH = 3;
    public static final int MIN_CITY_LENGTH = 2;
    public static final int MIN_PRC_LENGTH = 4;
    public static final int MIN_KTN_LENGTH = 3;
    public static final int MIN_REDRESS_LENGTH = 4;

    /**
     * Same expression as the literal written inside validateCanadaPRC and validateCanadaCtn, so
     * editing this constant does not change those checks.
     */
    public static final String PATTERN_ALPHANUMERIC = "^([a-zA-Z0-9]+)$";

    /**
     * US_ZIP_LENGTH is an exact length for validateZip, while the US_OLCI limits are inclusive
     * bounds measured on the trimmed value.
     */
    public static final int US_ZIP_LENGTH = 5;
    public static final int US_OLCI_CITY_MIN_LENGTH = 2;
    public static final int US_OLCI_CITY_MAX_LENGTH = 25;
    public static final int US_OLCI_ZIP_MIN_LENGTH = 2;
    public static final int US_OLCI_ZIP_MAX_LENGTH = 10;
    public static final int US_OLCI_ADDRESS_DETAILS_MIN_LENGTH = 3;

    /**
     * Bodies of regex character classes that the sanitize methods wrap as [^...]; keep '-' last in
     * the address set so it stays a literal hyphen rather than forming a range.
     */
    public static final String US_OLCI_CITY_ALLOWED_CHARS = "a-zA-Z ";
    public static final String US_OLCI_ADDRESS_DETAILS_ALLOWED_CHARS = "a-zA-Z0-9 ,#'()-";

    /**
     * Stricter than US_OLCI_CITY_ALLOWED_CHARS: only words of letters joined by single spaces
     * match, so 'New  York' with two spaces or ' Paris' with a leading space fails, which is why
     * the value is trimmed first and sanitizeUsCity collapses spaces.
     */
    private static final Pattern US_OLCI_CITY_PATTERN = Pattern.compile("^[a-zA-Z]+(?: [a-zA-Z]+)*$");
    private static final Pattern US_OLCI_ADDRESS_DETAILS_PATTERN = Pattern.compile("^[a-zA-Z0-9 ,#'()-]+$");

    /**
     * Validates last name length
     */
    public static String validateLastName(String value) {
        // value must not be null, since length() is called directly; an empty string or 'A'
        // returns the key, and 'Li' passes.
        if (value.length() < MIN_LAST_NAME) {
            return "olciRewrite.apd_min_letter_count_error";
        }
        return null;
    }

    /**
     * Validates first name length
     */
    public static String validateFirstName(String value) {
        if (value.length() < MIN_FIRST_NAME) {
            return "olciRewrite.apd_min_letter_count_error";
        }
        return null;
    }

    /**
     * Validates middle name length
     */
    public static String validateMiddleName(String value) {
        // An empty value is accepted, so the middle name may be left blank; only a one-character
        // value fails.
        if (value.length() == 0) {
            return null;
        } else if (value.length() < MIN_MIDDLE_NAME) {
            return "olciRewrite.apd_min_letter_count_error";
        }
        return null;
    }

    /**
     * Validates address length
     */
    public static String validateAddress(String address) {
        // StringUtils.isEmpty catches null and empty before length() is read, so null returns the
        // key instead of throwing.
        if (StringUtils.isEmpty(address)) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        } else if (address.length() >= MIN_ADDRESS_LENGTH) {
            return null;
        } else {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }
    }

    /**
     * Validates city length
     */
    public static String validateCity(String city) {
        if (StringUtils.isEmpty(city)) {
            return "olciRewrite.apd_min_letter_count_error";
        } else if (city.length() >= MIN_CITY_LENGTH) {
            return null;
        } else {
            return "olciRewrite.apd_min_letter_count_error";
        }
    }

    /**
     * Validates PRC data length
     */
    public static String validateCanadaPRC(String txtVal) {
        // Rules run in order: missing, under 4 characters, over 16, then letters and digits only;
        // e.g. 'AB1' gets the min-count key and 'AB-1234' gets the letters-and-digits key.
        if (StringUtils.isEmpty(txtVal)) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }

        if (txtVal.length() < MIN_PRC_LENGTH) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }

        if (txtVal.length() > 16) {
            return "olciRewrite.apd_max_count_error";
        }

        if (!Pattern.matches("^([a-zA-Z0-9]+)$", txtVal)) {
            return "olciRewrite.validation.lettersAndDigits.Allowed";
        }

        return null;
    }

    /**
     * Same range and pattern as validateCanadaPRC with the limits written as literals, but there
     * is no empty check: null throws on length(), and an empty value fails the 4-character
     * minimum.
     */
    public static String validateCanadaCtn(String olciCanadaCtn) {
        if (olciCanadaCtn.length() < 4) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }

        if (olciCanadaCtn.length() > 16) {
            return "olciRewrite.apd_max_count_error";
        }

        if (!Pattern.matches("^([a-zA-Z0-9]+)$", olciCanadaCtn)) {
            return "olciRewrite.validation.lettersAndDigits.Allowed";
        }

        return null;
    }

    /**
     * Validates PRC length
     */
    public static String validatePRC(String prc) {
        if (StringUtils.isEmpty(prc)) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        } else if (prc.length() >= MIN_PRC_LENGTH) {
            // Reached only at 4 or more characters; a value that StringUtility.containsNumeric
            // rejects gets the one-digit key. MyTripsValidator.isPrcCorrect turns any non-null
            // result from here into its own min-count key.
            if (StringUtils.isNotEmpty(prc) && !StringUtility.containsNumeric(prc)) {
                return "olciRewrite.validation_one_digit_mandatory";
            } else {
                return null;
            }
        } else {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }
    }

    /**
     * Validates zip length
     */
    public static String validateZip(String zip) {
        if (StringUtils.isEmpty(zip)) {
            return "olciRewrite.apd_min_number_count_error";
        } else if (zip.length() == US_ZIP_LENGTH) {
            return null;
        } else {
            return "olciRewrite.apd_min_number_count_error";
        }
    }

    /**
     * Validates the given US OLCI city value for required length and allowed
     * characters.
     *
     * @param city The city string to validate.
     * @return An error message key if validation fails, otherwise null.
     */
    public static String validateUsCity(String city) {
        // Whitespace-only input such as '   ' fails before trimming; length is then measured on
        // the trimmed value, so ' NY ' passes as 'NY' with 2 characters.
        if (StringUtils.isEmpty(city) || StringUtils.isBlank(city)) {
            return "olci.pax.info.us.details.address.city.requirements";
        }

        String trimmedCity = city.trim();

        if (trimmedCity.length() < US_OLCI_CITY_MIN_LENGTH || trimmedCity.length() > US_OLCI_CITY_MAX_LENGTH) {
            return "olci.pax.info.us.details.address.city.requirements";
        }

        if (!US_OLCI_CITY_PATTERN.matcher(trimmedCity).matches()) {
            return "olci.pax.info.us.details.address.city.requirements";
        }

        return null;
    }

    /**
     * Validates the given US OLCI zip code for required length and allowed
     * characters.
     *
     * @param zip The zip code string to validate.
     * @return An error message key if validation fails, otherwise null.
     */
    public static String validateUsZip(String zip) {
        if (StringUtils.isEmpty(zip) || StringUtils.isBlank(zip)) {
            return "olci.pax.info.us.details.address.zip.requirements";
        }

        String trimmedZip = zip.trim();

        if (trimmedZip.length() < US_OLCI_ZIP_MIN_LENGTH || trimmedZip.length() > US_OLCI_ZIP_MAX_LENGTH) {
            return "olci.pax.info.us.details.address.zip.requirements";
        }

        // Digits with at most one hyphen-joined group of digits: '12345-6789' (10 characters)
        // passes, while '12345-' and '1234 5' fail.
        if (!Pattern.matches("^\\d+(?:-\\d+)?$", trimmedZip)) {
            return "olci.pax.info.us.details.address.zip.requirements";
        }

        return null;
    }

    /**
     * Validates US OLCI address details (Street address) for length and allowed
     * characters.
     *
     * @param addressDetails The address details string to validate.
     * @param maxLength      The maximum allowed length.
     * @return An error message key if validation fails, otherwise null.
     */
    public static String validateUsAddressDetails(String addressDetails, int maxLength) {
        if (StringUtils.isEmpty(addressDetails) || StringUtils.isBlank(addressDetails)) {
            return "olci.pax.info.us.details.address.min.requirements";
        }

        String trimmedDetails = addressDetails.trim();

        // maxLength comes from the caller, so one method serves fields with different limits; the
        // minimum of 3 is fixed.
        if (trimmedDetails.length() < US_OLCI_ADDRESS_DETAILS_MIN_LENGTH ||
                trimmedDetails.length() > maxLength) {
            return "olci.pax.info.us.details.address.min.requirements";
        }

        if (!US_OLCI_ADDRESS_DETAILS_PATTERN.matcher(trimmedDetails).matches()) {
            return "olci.pax.info.us.details.address.min.requirements";
        }

        return null;
    }

    /**
     * Sanitizes the US OLCI address details input for the specific pattern.
     *
     * @param value The value to sanitize.
     * @return The sanitized string.
     */
    public static String sanitizeUsAddressDetails(String value) {
        if (value == null) {
            return null;
        }

        // Each character outside the allowed set becomes a space, then runs of spaces collapse to
        // one and the ends are trimmed; e.g. 'Apt. 4\t#2' becomes 'Apt 4 #2'.
        String pattern = "[^" + US_OLCI_ADDRESS_DETAILS_ALLOWED_CHARS + "]";
        String replaced = value.replaceAll(pattern, " ");

        return replaced.replaceAll(" +", " ").trim();
    }

    /**
     * Sanitizes the US OLCI city input for the specific pattern.
     *
     * @param value The value to sanitize.
     * @return The sanitized string.
     */
    public static String sanitizeUsCity(String value) {
        if (value == null) {
            return null;
        }

        // Same steps with letters and space only, so any non-empty result fits
        // US_OLCI_CITY_PATTERN, though its length can still fail; e.g. 'St. Louis' becomes 'St
        // Louis' and '123' becomes an empty string.
        String pattern = "[^" + US_OLCI_CITY_ALLOWED_CHARS + "]";
        String replaced = value.replaceAll(pattern, " ");

        return replaced.replaceAll(" +", " ").trim();
    }

    /**
     * Validates KTN length
     */
    public static String validateKtn(String ktn) {
        // Null or empty returns null, so the field may be left out; otherwise a value under 3
        // characters gets the min-count key, and a value that StringUtility.isAlphaCharactersOnly
        // accepts gets the one-digit key.
        if (StringUtils.isNotEmpty(ktn) && ktn.length() < MIN_KTN_LENGTH) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        } else if (StringUtils.isNotEmpty(ktn) && StringUtility.isAlphaCharactersOnly(ktn)) {
            return "olciRewrite.validation_one_digit_mandatory";
        } else {
            return null;
        }
    }

    /**
     * Validates redress length
     */
    public static String validateRedress(String redress) {
        // Same order as validateKtn with a 4-character minimum: an empty value passes and 'A1'
        // fails on length.
        if (StringUtils.isNotEmpty(redress) && redress.length() < MIN_REDRESS_LENGTH) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        } else if (StringUtils.isNotEmpty(redress) && StringUtility.isAlphaCharactersOnly(redress)) {
            return "olciRewrite.validation_one_digit_mandatory";
        } else {
            return null;
        }
    }
}

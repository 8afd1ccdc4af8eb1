/*
 * Each method returns the message key of the first rule a value breaks, or null when it passes;
 * length is checked before characters.
 */
package com.google.internal;

import java.util.regex.Pattern;

public final class OlciInputValidator {
    public static String validateAlphanumeric8To16(String value) {
        // Accepts 8 to 16 letters or digits; null or empty gives the min-count key.
        if (value == null || value.length() == 0 || value.length() < 8) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }
        if (value.length() > 16) {
            return "olciRewrite.apd_max_count_error";
        }
        if (!Pattern.matches("^([a-zA-Z0-9]+)$", value)) {
            return "olciRewrite.validation.lettersAndDigits.Allowed";
        }
        return null;
    }

    public static String validateAlphanumeric4To16(String value) {
        // Same as validateAlphanumeric8To16 but with a minimum of four, and null must not be
        // passed.
        if (value.length() < 4) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }
        if (value.length() > 16) {
            return "olciRewrite.apd_max_count_error";
        }
        if (!Pattern.matches("^([a-zA-Z0-9]+)$", value)) {
            return "olciRewrite.validation.lettersAndDigits.Allowed";
        }
        return null;
    }

    public static String validateContainsDigit(String value) {
        // Requires at least four characters and, after spaces are removed, at least one digit: "ab
        // cd" fails the digit rule and "ab1" fails the length rule.
        if (value == null || value.length() == 0 || value.length() < 4) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }
        if (!(value == null || value.length() == 0)) {
            String replaceAll = value.replaceAll(" ", "");
            if (!Pattern.compile("^.*[0-9].*$").matcher(replaceAll).find()) {
                return "olciRewrite.validation_one_digit_mandatory";
            }
        }
        return null;
    }

    public static String validateNotOnlyLetters(String value) {
        // Null or empty passes and 1 to 3 characters fail. Longer values fail only if they are all
        // letters once spaces are removed: "abcd" fails, "ab 1" passes, and four spaces become ""
        // and pass.
        if (!(value == null || value.length() == 0 || value.length() >= 4)) {
            return "olciRewrite.apd_min_count_error_numbers_letters";
        }
        if (!(value == null || value.length() == 0)) {
            String replaceAll = value.replaceAll(" ", "");
            if (Pattern.compile("^[a-zA-Z]+$").matcher(replaceAll).find()) {
                return "olciRewrite.validation_one_digit_mandatory";
            }
        }
        return null;
    }
}

/*
 * Static string helpers: digit and letter checks that ignore spaces, cutting text at its first
 * brace, grouping characters in threes, and capitalising only the first letter.
 */
package com.dalrobex.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

public class StringUtility {

    private static final String FRAGMENT = "Fragment";

    private StringUtility() {
    }

    /**
     * Spaces are stripped first, then a single digit anywhere is enough; for example "ab 3" gives
     * true.
     */
    public static boolean containsNumeric(String inputString) {
        String EMAIL_PATTERN = "^.*[0-9].*$";
        inputString = inputString.replaceAll(" ", ""); //ignore spaces

        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(inputString);

        return matcher.find();
    }

    public static boolean isAlphaCharactersOnly(String inputString) {
        // After stripping spaces the whole string must be ASCII letters: "Ann Lee" gives true,
        // while "José" and an empty or all-space string give false.
        String EMAIL_PATTERN = "^[a-zA-Z]+$";
        inputString = inputString.replaceAll(" ", ""); //ignore spaces

        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(inputString);

        return matcher.find();
    }

    @Nullable
    public static String removeValueInMustache(@Nullable String input) {
        if (input == null) {
            return null;
        }
        // Everything from the first opening brace on is dropped; for example "Hello {name}"
        // becomes "Hello " with its trailing space kept.
        if (!input.contains("{"))
            return input;
        return input.substring(0, input.indexOf("{"));
    }

    public static String appendSpaceAfterThreeDigits(String number, boolean shouldRemoveTag) {
        if (StringUtils.isNotEmpty(number)) {
            if (shouldRemoveTag)
                number = number.replaceFirst("^0+(?!$)", "");
            // Adds a space after each run of three characters unless it ends the string: "123456"
            // becomes "123 456" and "1234567" becomes "123 456 7".
            return number.replaceAll("(.{3})(?!$)", "$1 ");
        } else {
            return "";
        }
    }

    public static String toCamelCase(String stringToBeCamelCased) {
        if (StringUtils.isEmpty(stringToBeCamelCased)) {
            return "";
        }
        char firstChar = stringToBeCamelCased.charAt(0);
        // Only the very first character is upper-cased and the rest lower-cased, so "hELLO wORLD"
        // gives "Hello world" with later words not capitalised.
        return String.valueOf(firstChar).toUpperCase() + stringToBeCamelCased.substring(1).toLowerCase();
    }


}

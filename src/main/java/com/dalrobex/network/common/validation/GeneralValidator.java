/*
 * Static string checks for form fields. Most first apply a shared entry rule: non-null, 1 to 3000
 * characters, and no first or last character from space, tab, CR or LF. They then test a length
 * range and a one-or-more character-class regex. Variants that trim or allow surrounding spaces
 * reject all-whitespace input instead. Password checking gathers every failure into a set of
 * PasswordError values and accepts only an empty set; each password setting left null skips its
 * check.
 */
package com.dalrobex.network.common.validation;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Validator for common input fields such as names, email, phone number and password.
 */
public class GeneralValidator {

    protected final static String EMPTY_STRING = "";
    protected final static String PLUS = "+";
    /**
     * A single-character class; callers append PLUS so the whole value must be one or more such
     * characters.
     */
    protected final static String ALPHANUMERIC_WITH_WHITESPACE = "[a-zA-Z0-9\\s]";
    private final static String ALPHABETIC_WITH_WHITESPACE = "[a-zA-Z\\s]";
    /**
     * Joined with PLUS this gives [0-9]+, so numeric checks accept leading zeros and reject signs
     * or decimal points.
     */
    private static String DIGITS = "[0-9]";
    private final static String PASSWORD_CHARACTERS = "abcdefghijklmnopqrstuvwxyz";
    private final static String PASSWORD_NUMBERS = "0123456789";
    private final static String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-\\+]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Only these four characters count as edge whitespace in the strict checks, while String.trim
     * strips every character up to U+0020.
     */
    private final static String WHITESPACE = " \t\r\n";
    private final static int ZERO_LENGTH = 0;
    /*
    Phone numbers must be a minimum of 1 characters and maximum of 20 characters in length
    (all Numeric values [0-9] or characters [- ] are allowed)
     */
    private static String PHONE_NUMBER_REGEX = "(" + DIGITS + "|[\\ \\-])+";
    /**
     * Each string is a group, and a password needs at least one character from every group:
     * lowercase Latin letters and digits.
     */
    private static Set<String> REQUIRED_PASSWORD_CHARACTERS = new HashSet<>();

    // maximum allowed length of an entry
    private static int MAX_ENTRY_LENGHT = 3000;

    /**
     * Matched exactly and case-sensitively against the whole password; null skips the check.
     */
    private static Set<String> ILLEGAL_PASSWORD_PHRASES;

    /**
     * A phrase found anywhere in the password, ignoring case, adds SIMILAR_PHRASE; null skips the
     * check.
     */
    private static Set<String> SILILAR_PASSWORD_PHRASES;
    /**
     * Any single character of this string found in the password adds ILLEGAL_CHARACTERS.
     */
    private static String ILLEGAL_PASSWORD_CHARACTERS;

    /**
     * When set, every password character must appear in this string.
     */
    private static String LEGAL_PASSWORD_CHARACTERS;

    static {
        REQUIRED_PASSWORD_CHARACTERS.add(PASSWORD_CHARACTERS);
        REQUIRED_PASSWORD_CHARACTERS.add(PASSWORD_NUMBERS);
    }


    /**
     * Returns the whole code point at index, so a surrogate pair is compared as one character.
     */
    private static String unichar(String text, int index) {
        return new String(new int[]{text.codePointAt(index)}, 0, 1);
    }

    /**
     * Loop step: 2 for supplementary characters and 1 otherwise, landing on the next character's
     * start.
     */
    private static int unicharlen(String text, int index) {
        return text.codePointAt(index) >= 0x10000 ? 2 : 1;
    }

    public static boolean isEmailCorrect(String value) {
        return (Pattern.compile(EMAIL_PATTERN).matcher(value).matches());
    }

    public static boolean isPasswordCorrect(String password) {
        return checkPasswordErrors(password, 50).size() == 0;
    }

    public static boolean isPasswordCorrect(String password, int passwordMaxLength) {
        return checkPasswordErrors(password, passwordMaxLength).size() == 0;
    }

    /**
     * Runs every check instead of stopping at the first failure, and lengths count UTF-16 units.
     * Example: "abcdefgh" is long enough but has no digit, so the only error is
     * REQUIRED_CHARACTER_MISSING.
     */
    private static Set<PasswordError> checkPasswordErrors(String password, int passwordMaxLength) {
        Set<PasswordError> errors = new HashSet<>();
        if (password.length() < 8) {
            errors.add(PasswordError.TOO_SHORT);
        }
        if (password.length() > passwordMaxLength) {
            errors.add(PasswordError.TOO_LONG);
        }
        if (passwordEntropy(password) < 0) {
            errors.add(PasswordError.TOO_EASY);
        }
        if (LEGAL_PASSWORD_CHARACTERS != null) {
            for (int i = 0; i < password.length(); i += unicharlen(password, i)) {
                String ch = unichar(password, i);
                if (!LEGAL_PASSWORD_CHARACTERS.contains(ch)) {
                    errors.add(PasswordError.ILLEGAL_CHARACTERS);
                    break;
                }
            }
        }

        if (ILLEGAL_PASSWORD_CHARACTERS != null) {
            for (int i = 0; i < password.length(); i += unicharlen(password, i)) {
                String ch = unichar(password, i);
                if (ILLEGAL_PASSWORD_CHARACTERS.contains(ch)) {
                    errors.add(PasswordError.ILLEGAL_CHARACTERS);
                    break;
                }
            }
        }

        if (REQUIRED_PASSWORD_CHARACTERS != null) {
            // The labelled continue jumps to the next group once one of its characters is found.
            // Reaching the add means the group had none, and the break records one error however
            // many groups are missing.
            checkRequired:
            for (String requiredSet : REQUIRED_PASSWORD_CHARACTERS) {
                for (int i = 0; i < password.length(); i += unicharlen(password, i)) {
                    String ch = unichar(password, i);
                    if (requiredSet.contains(ch)) {
                        continue checkRequired;
                    }
                }
                errors.add(PasswordError.REQUIRED_CHARACTER_MISSING);
                break;
            }
        }

        if (ILLEGAL_PASSWORD_PHRASES != null) {
            for (String illegalPhrase : ILLEGAL_PASSWORD_PHRASES) {
                if (illegalPhrase.equals(password)) {
                    errors.add(PasswordError.ILLEGAL_PHRASE);
                }
            }
        }
        if (SILILAR_PASSWORD_PHRASES != null) {
            for (String similarPhrase : SILILAR_PASSWORD_PHRASES) {
                if (password.toLowerCase().contains(similarPhrase.toLowerCase())) {
                    errors.add(PasswordError.SIMILAR_PHRASE);
                }
            }
        }

        return errors;
    }

    /**
     * Placeholder for a password strength check; always returns 0.
     */
    private static int passwordEntropy(String password) {
        return 0;
    }

    /**
     * The null and empty tests must run before unichar, which throws on an empty string. Example:
     * " abc" and "abc\n" fail, while "a b" passes.
     */
    static boolean isEntryCorrect(String value) {
        if (value == null) {
            return false;
        }
        if (value.length() == ZERO_LENGTH) {
            return false;
        }
        if (value.length() > MAX_ENTRY_LENGHT) {
            return false;
        }

        // leading whitespace
        if (WHITESPACE.contains(unichar(value, 0))) {
            return false;
        }

        // trailing whitespace
        if (WHITESPACE.contains(unichar(value, value.length() - 1))) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for bad input. Surrounding spaces are allowed, but a value that trims to
     * nothing, such as "  ", is rejected.
     */
    private static boolean isEntryNotCorrectAllowTrialSpace(String value) {
        if (value == null) {
            return true;
        }
        if (value.length() == ZERO_LENGTH) {
            return true;
        }
        if (value.length() > MAX_ENTRY_LENGHT) {
            return true;
        }
        return value.trim().length() == 0;
    }

    static boolean isNumeric(String value, int length) {
        if (!isEntryCorrect(value)) {
            return false;
        }
        if (value.length() != length) {
            return false;
        }

        return value.matches(DIGITS + PLUS);
    }

    public static boolean isNumeric(String value, int minLength, int maxLength) {
        if (!isEntryCorrect(value)) {
            return false;
        }

        if (value.length() < minLength) {
            return false;
        }

        if (value.length() > maxLength) {
            return false;
        }

        return value.matches(DIGITS + PLUS);
    }

    /**
     * Surrounding spaces pass and count toward the length, and \s also admits tabs and line
     * breaks, so "Jo " passes with a minimum of 2.
     */
    static boolean isAlphabeticIncludeSpace(String value, int minLength, int maxLength) {
        if (isEntryNotCorrectAllowTrialSpace(value)) {
            return false;
        }
        if (value.length() < minLength) {
            return false;
        }

        if (value.length() > maxLength) {
            return false;
        }

        return value.matches(ALPHABETIC_WITH_WHITESPACE + PLUS);
    }

    /**
     * Check entry is null, zero length, greater than 3000 characters,
     * or starts or ends with whitespace.
     */
    private static boolean isEntryNotCorrect(String value) {

        if (value == null) {
            return true;
        }
        if (value.length() == ZERO_LENGTH) {
            return true;
        }
        if (value.length() > MAX_ENTRY_LENGHT) {
            return true;

        }

        // leading whitespace
        if (WHITESPACE.contains(unichar(value, 0))) {
            return true;
        }

        // trailing whitespace
        if (WHITESPACE.contains(unichar(value, value.length() - 1))) {
            return true;
        }
        return false;
    }

    /**
     * The strict edge rule plus a class with no spaces, so only letters and digits within the
     * range pass.
     */
    public static boolean isAlphanumeric(String value, int minLength, int maxLength) {

        if (!isEntryCorrect(value)) {
            return false;
        }

        if (value.length() < minLength) {
            return false;
        }

        if (value.length() > maxLength) {
            return false;
        }
        return value.matches("[a-zA-Z0-9]" + PLUS);
    }

    public static boolean isPhoneNumberCorrect(String value) {
        // Trimming first tolerates surrounding whitespace and keeps it out of the 20-character
        // limit. "050-123 4567" passes, while "+971 50" fails on the plus sign.
        if (value != null && value.length() > 0) {
            value = value.trim();
        }

        if (!isEntryCorrect(value)) {
            return false;
        }

        if (value.length() > 20) {
            return false;
        }
        if (value.length() < 1) {
            return false;
        }

        return (value.matches(PHONE_NUMBER_REGEX));
    }

    private static boolean isEntryCorrectAllowTrialSpace(String value) {
        if (value == null) {
            return false;
        }
        if (value.length() == ZERO_LENGTH) {
            return false;
        }
        if (value.length() > MAX_ENTRY_LENGHT) {
            return false;
        }
        return value.trim().length() != 0;
    }

    protected static boolean isAlphabeticIncludeSpaceWithoutLength(String value) {

        if (!isEntryCorrectAllowTrialSpace(value)) {
            return false;
        }

        return value.matches(ALPHABETIC_WITH_WHITESPACE + PLUS);
    }

    /**
     * Inner spaces pass but the edges follow the strict rule, so "AB 12" is accepted and "AB 12 "
     * is not.
     */
    public static boolean isAlphanumericIncludeSpaceWithoutLength(String value) {
        if (isEntryNotCorrect(value)) {
            return false;
        }

        return value.matches(ALPHANUMERIC_WITH_WHITESPACE + PLUS);
    }

    /**
     * Errors are kept in a HashSet, so ILLEGAL_CHARACTERS raised by both character loops is stored
     * only once.
     */
    public enum PasswordError {
        TOO_SHORT,
        TOO_LONG,
        TOO_EASY,
        ILLEGAL_CHARACTERS,
        REQUIRED_CHARACTER_MISSING,
        ILLEGAL_PHRASE,
        SIMILAR_PHRASE

    }

}

/*
 * Length and character checks for trip and check-in input. Each method returns a new
 * ValidationResult whose invalid flag tells whether the value failed and whose message holds a
 * text key. Every check starts as valid and sets the flag and key only on failure. The first four
 * checks leave the message null on success; the others set it to "". All but checkLanguageCode
 * call length() on the value, so null must not be passed to them.
 */
package com.google.internal;

public final class GamesRootValidators extends com.dalrobex.network.common.validation.EmiratesValidator {
    public static ValidationResult checkMaxLength50(String value) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        // Accepts 1 to 50 characters; an empty value fails.
        if (value.length() <= 0 || value.length() > 50) {
            validationResult.message = "mytripsRewrite.triplist.retrievePnrMaxCharacters_length_error";
            validationResult.invalid = true;
        }
        return validationResult;
    }

    public static ValidationResult checkExactLength6(String value) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        // Accepts exactly six characters; any other length fails.
        if (value.length() < 6 || value.length() > 6) {
            validationResult.message = "mytripsRewrite.triplist.addtripBookingValidationPNRlengthlimit_label";
            validationResult.invalid = true;
        }
        return validationResult;
    }

    public static ValidationResult checkTripName(String tripName) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        // Length is tested first, so a 30-character name full of symbols reports only the length
        // key. An empty name fails the pattern, because + needs at least one character. \s also
        // lets tabs and newlines through.
        if (tripName.length() > 24) {
            validationResult.message = "mytripsRewrite.triplist.renameTripNameValidationMaxLengthlimit_label";
            validationResult.invalid = true;
        } else if (!tripName.matches("[a-zA-Z0-9\\s]+")) {
            validationResult.message = "mytripsRewrite.triplist.renameTripNameValidationInvalidCharacters_label";
            validationResult.invalid = true;
        }
        return validationResult;
    }

    public static ValidationResult checkLength3To24(String value) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        // Accepts 3 to 24 characters, but reports the same key as checkMaxLength50.
        if (value.length() < 3 || value.length() > 24) {
            validationResult.message = "mytripsRewrite.triplist.retrievePnrMaxCharacters_length_error";
            validationResult.invalid = true;
        }
        return validationResult;
    }

    public static ValidationResult checkMinLength4Launch(String value) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        validationResult.message = "";
        // Fewer than four characters fails; checkMinLength4Match applies the same rule.
        if (value.length() < 4) {
            validationResult.invalid = true;
            validationResult.message = "olciRewrite.apd_min_count_error_numbers_letters";
        }
        return validationResult;
    }

    public static ValidationResult checkMinLength4Match(String value) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        validationResult.message = "";
        if (value.length() < 4) {
            validationResult.invalid = true;
            validationResult.message = "olciRewrite.apd_min_count_error_numbers_letters";
        }
        return validationResult;
    }

    public static ValidationResult checkLanguageCode(String value) {
        ValidationResult validationResult = new ValidationResult();
        validationResult.invalid = false;
        validationResult.message = "";
        // Any non-null result counts as a failure, but the min-count key is always reported, even
        // when the digit rule was the one that failed.
        if (OlciInputValidator.validateContainsDigit(value) != null) {
            validationResult.invalid = true;
            validationResult.message = "olciRewrite.apd_min_count_error_numbers_letters";
        }
        return validationResult;
    }
}

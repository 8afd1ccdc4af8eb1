package com.quamevik.emirates.validation;

import com.dalrobex.network.common.validation.EmiratesValidator;

/**
 * The older app's contact-number and e-mail checks, on the rules of the current
 * {@link EmiratesValidator}.
 */
public class InputValidator extends EmiratesValidator {

    private static final int AREA_CODE_MIN_LENGTH = 1;
    private static final int AREA_CODE_MAX_LENGTH = 5;

    public static boolean isValidEmail(String email) {
        return isEmailCorrect(email);
    }

    /**
     * Digits, spaces and hyphens, 1 to 20 characters once trimmed.
     */
    public static boolean isValidPhoneNumber(String phoneNumber, ValidationContext context) {
        return isPhoneNumberCorrect(phoneNumber);
    }

    public static boolean validateMobileNumber(String mobileNumber, ValidationContext context) {
        return isPhoneNumberCorrect(mobileNumber);
    }

    public static boolean isValidAreaCode(String areaCode, ValidationContext context) {
        return isNumeric(areaCode, AREA_CODE_MIN_LENGTH, AREA_CODE_MAX_LENGTH);
    }
}

package com.quamevik.emirates.validation;

import com.dalrobex.network.common.validation.EmiratesValidator;

/**
 * The fields of the Skywards registration form, on the rules of the current
 * {@link EmiratesValidator}.
 */
public class SkywardsFieldValidator extends EmiratesValidator {

    public static boolean isValidMembershipNumber(String membershipNumber, ValidationContext context) {
        return isSkywardsNumberCorrect(membershipNumber);
    }

    public static boolean isValidFirstName(String firstName, ValidationContext context) {
        return !isFirstNameInvalid(firstName);
    }

    public static boolean isValidLastName(String lastName, ValidationContext context) {
        return !isLastNameNotCorrect(lastName);
    }
}

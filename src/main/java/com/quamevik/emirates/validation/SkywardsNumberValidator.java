/*
 * Two names for the same inherited isSkywardsNumberCorrect check, so screens calling isValid or
 * validate always get the same answer; the context plays no part in it.
 */
package com.quamevik.emirates.validation;

import com.dalrobex.network.common.validation.EmiratesValidator;

/**
 * Skywards membership number: 9 digits, 11 digits, or 11 characters starting with EK.
 */
public class SkywardsNumberValidator extends EmiratesValidator {

    public static boolean isValid(String skywardsNumber, ValidationContext context) {
        return isSkywardsNumberCorrect(skywardsNumber);
    }

    public static boolean validate(String skywardsNumber, ValidationContext context) {
        return isSkywardsNumberCorrect(skywardsNumber);
    }
}

package com.quamevik.emirates.validation;

import com.dalrobex.network.common.validation.CreditCardValidator;

/**
 * Billing post codes of a card payment, on the rules of the current {@link CreditCardValidator}.
 */
public class CardFieldValidator extends CreditCardValidator {

    public static boolean validatePostcode(String postCode, ValidationContext context) {
        return isPostCodeZipCorrect(postCode);
    }

    public static boolean validatePostcodeWithLength(String postCode, int length, ValidationContext context) {
        return isPostCodeZipFixLengthCorrect(postCode, length);
    }
}

/*
 * Adds postcode/ZIP checks to the inherited validators: either letters and digits only at 3 to 24
 * characters, or digits only at one exact length chosen by the caller.
 */
package com.dalrobex.network.common.validation;

public class CreditCardValidator extends EmiratesValidator {
    private final static int minPostCodeZipLength = 3;
    private final static int maxPostCodeZipLength = 24;

    public static boolean isPostCodeZipCorrect(String value) {
        return isAlphanumeric(value, minPostCodeZipLength, maxPostCodeZipLength);
    }
    public static boolean isPostCodeZipFixLengthCorrect(String value,int zipCodeLength) {
        return isNumeric(value, zipCodeLength,zipCodeLength);
    }
}

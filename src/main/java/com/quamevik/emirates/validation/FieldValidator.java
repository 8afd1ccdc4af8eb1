/*
 * Checks a new card and its billing address: the name and address fields delegate to inherited
 * CreditCardValidator rules, while the card number and security code are checked here against the
 * length constants, the number by a Luhn checksum computed in a loop.
 */
package com.quamevik.emirates.validation;

import com.dalrobex.network.common.validation.CreditCardValidator;
import com.quamevik.emirates.domain.CreditCardTypeEnum;

/**
 * The fields of a new payment card and its billing address, on the rules of the current
 * {@link CreditCardValidator}.
 */
public class FieldValidator extends CreditCardValidator {

    private static final int CARD_NUMBER_MIN_LENGTH = 12;
    private static final int CARD_NUMBER_MAX_LENGTH = 19;
    private static final int SECURITY_CODE_LENGTH = 3;
    private static final int AMEX_SECURITY_CODE_LENGTH = 4;

    public static boolean isValidFirstName(String firstName, ValidationContext context) {
        return !isFirstNameInvalid(firstName);
    }

    public static boolean isValidLastName(String lastName, ValidationContext context) {
        return !isLastNameNotCorrect(lastName);
    }

    public static boolean isValidCardName(String cardName, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(cardName);
    }

    public static boolean isValidAddress(String address, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(address);
    }

    public static boolean isValidCity(String city, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(city);
    }

    public static boolean isValidProvinceState(String provinceState, ValidationContext context) {
        return isAlphanumericIncludeSpaceWithoutLength(provinceState);
    }

    public static boolean isValidPostCode(String postCode, ValidationContext context) {
        return isPostCodeZipCorrect(postCode);
    }

    public static boolean isValidPostCodeOfLength(String postCode, int length, ValidationContext context) {
        return isPostCodeZipFixLengthCorrect(postCode, length);
    }

    /**
     * 12 to 19 digits whose Luhn checksum holds.
     */
    public static boolean isValidCardNumber(String cardNumber, CreditCardTypeEnum cardType, ValidationContext context) {
        // The loop below turns each character into a value by subtracting '0', so it relies on
        // this check admitting only digits in the 12 to 19 range.
        if (!isNumeric(cardNumber, CARD_NUMBER_MIN_LENGTH, CARD_NUMBER_MAX_LENGTH)) {
            return false;
        }
        int sum = 0;
        // Starts false so the rightmost (check) digit is added as it is and every second digit to
        // its left is doubled. Example "4111111111111111": eight undoubled ones give 8, seven
        // doubled ones give 14, the leading 4 doubled gives 8; 30 % 10 is 0, so it is valid.
        boolean doubled = false;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int digit = cardNumber.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                // A doubled digit above 9 is replaced by its digit sum: 7 doubled is 14, minus 9
                // gives 5, which is 1 + 4.
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * Four digits for American Express, three for the other cards.
     */
    public static boolean isValidSecurityCode(String securityCode, CreditCardTypeEnum cardType, ValidationContext context) {
        // Any type other than Amex, null included, needs 3 digits; min and max are equal, so the
        // length must match exactly.
        int length = cardType == CreditCardTypeEnum.Amex ? AMEX_SECURITY_CODE_LENGTH : SECURITY_CODE_LENGTH;
        return isNumeric(securityCode, length, length);
    }
}

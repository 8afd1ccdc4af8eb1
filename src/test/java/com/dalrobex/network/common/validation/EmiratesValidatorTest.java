/*
 * Checks the static input validators against sample values at and just past their limits: names,
 * member numbers, emails, passwords, phone numbers and card post codes. The two name checks return
 * true for a bad value, while the others return true for a good one, so the tests swap assertTrue
 * and assertFalse between them.
 */
package com.dalrobex.network.common.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmiratesValidatorTest {

    @Test
    public void aMembersDetailsPassAndSlipsAreCaught() {
        // Surrounding spaces are trimmed and an inner space is accepted in a name.
        assertFalse(EmiratesValidator.isFirstNameInvalid(" Mary Ann "));
        assertFalse(EmiratesValidator.isLastNameNotCorrect("Smith"));
        assertTrue(EmiratesValidator.isSkywardsNumberCorrect(" 123456789 "));
        assertTrue(EmiratesValidator.isEmailCorrect("mary.smith+trips@mail.example.com"));
        assertTrue(EmiratesValidator.isPasswordCorrect("sunny2026"));
        assertTrue(EmiratesValidator.isPhoneNumberCorrect(" 050 123-4567 "));

        assertTrue(EmiratesValidator.isFirstNameInvalid("M"));
        assertTrue(EmiratesValidator.isLastNameNotCorrect("Sm1th"));
        // An email domain with no dot after the @ fails.
        assertFalse(EmiratesValidator.isEmailCorrect("mary.smith@mail"));
        assertFalse(EmiratesValidator.isPhoneNumberCorrect("+971 50 123"));
    }

    @Test
    public void namesRunFromTwoToThirtyTwoLatinLettersOnceTrimmed() {
        assertFalse(EmiratesValidator.isFirstNameInvalid("Jo"));
        // 32 letters pass and 33 fail; a name that is too short after trimming fails, and the é in
        // José is outside the accepted letters.
        assertFalse(EmiratesValidator.isFirstNameInvalid("abcdefghijklmnopqrstuvwxyzabcdef"));
        assertTrue(EmiratesValidator.isFirstNameInvalid("abcdefghijklmnopqrstuvwxyzabcdefg"));
        assertTrue(EmiratesValidator.isFirstNameInvalid(" J "));
        assertTrue(EmiratesValidator.isFirstNameInvalid("José"));
        // null is reported as invalid rather than throwing.
        assertTrue(EmiratesValidator.isLastNameNotCorrect(null));
    }

    @Test
    public void skywardsNumbersHaveNineDigitsElevenDigitsOrThePrefixAndNine() {
        // Eleven digits pass; the EK prefix passes in either case, but only with exactly nine
        // digits after it; 8 or 10 digits, or an inner space, fail.
        assertTrue(EmiratesValidator.isSkywardsNumberCorrect("00123456789"));
        assertTrue(EmiratesValidator.isSkywardsNumberCorrect("EK123456789"));
        assertTrue(EmiratesValidator.isSkywardsNumberCorrect("ek123456789"));
        assertFalse(EmiratesValidator.isSkywardsNumberCorrect("12345678"));
        assertFalse(EmiratesValidator.isSkywardsNumberCorrect("1234567890"));
        assertFalse(EmiratesValidator.isSkywardsNumberCorrect("EK12345678"));
        assertFalse(EmiratesValidator.isSkywardsNumberCorrect("1234 56789"));
    }

    @Test
    public void passwordsNeedEightCharactersALowercaseLetterAndADigitWithinTheLimit() {
        // Seven characters fail, and so do values with no digit or with no lowercase letter.
        assertFalse(EmiratesValidator.isPasswordCorrect("sunny26"));
        assertFalse(EmiratesValidator.isPasswordCorrect("sunnydays"));
        assertFalse(EmiratesValidator.isPasswordCorrect("SUNNY2026"));
        // The two-argument form sets the maximum length: 18 characters pass at limit 18, and
        // adding a nineteenth character, here !, fails.
        assertTrue(EmiratesValidator.isPasswordCorrect("sunny2026sunny2026", 18));
        assertFalse(EmiratesValidator.isPasswordCorrect("sunny2026sunny2026!", 18));
    }

    @Test
    public void phoneNumbersHoldUpToTwentyDigitsSpacesOrDashes() {
        // Twenty digits pass and twenty-one fail; only spaces, or letters, fail too.
        assertTrue(EmiratesValidator.isPhoneNumberCorrect("12345678901234567890"));
        assertFalse(EmiratesValidator.isPhoneNumberCorrect("123456789012345678901"));
        assertFalse(EmiratesValidator.isPhoneNumberCorrect("   "));
        assertFalse(EmiratesValidator.isPhoneNumberCorrect("050 CALL NOW"));
    }

    @Test
    public void cardPostCodesAreThreeToTwentyFourLettersOrDigitsOrExactlyTheCountrysDigits() {
        // The free form takes letters and digits only, with no space and at least three; the fixed
        // form needs exactly the given count of digits, so a letter fails even at full length.
        assertTrue(CreditCardValidator.isPostCodeZipCorrect("SW1A1AA"));
        assertFalse(CreditCardValidator.isPostCodeZipCorrect("SW1A 1AA"));
        assertFalse(CreditCardValidator.isPostCodeZipCorrect("12"));
        assertTrue(CreditCardValidator.isPostCodeZipFixLengthCorrect("90210", 5));
        assertFalse(CreditCardValidator.isPostCodeZipFixLengthCorrect("9021", 5));
        assertFalse(CreditCardValidator.isPostCodeZipFixLengthCorrect("9021A", 5));
    }
}

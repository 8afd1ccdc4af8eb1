/*
 * Tests the add-trip validator's two static length checks at their bounds, each returning a
 * ValidatorMessage whose error flag and message key are asserted.
 */
package com.dalrobex.newmytrips.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The add-trip form's rules: what booking reference and last name the search may be sent with. */
public class MyTripsValidatorTest {

    @Test
    public void aBookingReferenceHasExactlySixCharacters() {
        // Six characters pass, while five and seven fail, so both sides of the exact length are
        // covered.
        assertFalse(MyTripsValidator.bookingReferenceLengthCorrect("EK7QX2").isError());
        ValidatorMessage shorter = MyTripsValidator.bookingReferenceLengthCorrect("EK7QX");
        assertTrue(shorter.isError());
        // The error message is compared as this exact key string.
        assertEquals("mytripsRewrite.triplist.addtripBookingValidationPNRlengthlimit_label", shorter.getErrorMsg());
        assertTrue(MyTripsValidator.bookingReferenceLengthCorrect("EK7QX2A").isError());
    }

    @Test
    public void aLastNameHasOneToFiftyCharacters() {
        assertFalse(MyTripsValidator.lastNameLengthCorrect("S").isError());
        // Fifty and fifty-one bracket the upper bound, and the empty string below tests the lower
        // one.
        assertFalse(MyTripsValidator.lastNameLengthCorrect(repeat('S', 50)).isError());
        ValidatorMessage empty = MyTripsValidator.lastNameLengthCorrect("");
        assertTrue(empty.isError());
        assertEquals("mytripsRewrite.triplist.retrievePnrMaxCharacters_length_error", empty.getErrorMsg());
        assertTrue(MyTripsValidator.lastNameLengthCorrect(repeat('S', 51)).isError());
    }

    private static String repeat(char c, int times) {
        // An array of `times` chars starts as NULs, and each NUL is replaced by c; `times` 0 gives
        // the empty string.
        return new String(new char[times]).replace('\0', c);
    }
}

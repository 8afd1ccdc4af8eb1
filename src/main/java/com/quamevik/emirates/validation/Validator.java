package com.quamevik.emirates.validation;

import com.dalrobex.newmytrips.validator.MyTripsValidator;

/**
 * The fields that retrieve a booking: last name and booking reference, on the rules of the
 * current {@link MyTripsValidator}.
 */
public class Validator extends MyTripsValidator {

    public static boolean validateLastName(String lastName, ValidationContext context) {
        return !lastNameLengthCorrect(lastName).isError();
    }

    /**
     * Six letters or digits.
     */
    public static boolean validateBookingReference(String bookingReference, ValidationContext context) {
        return !bookingReferenceLengthCorrect(bookingReference).isError()
                && isAlphanumeric(bookingReference, bookingReference.length(), bookingReference.length());
    }
}

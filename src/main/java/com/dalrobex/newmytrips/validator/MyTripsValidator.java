package com.dalrobex.newmytrips.validator;

import com.dalrobex.network.common.validation.EmiratesValidator;

/**
 * Static checks for trip and passenger fields. Each returns a fresh ValidatorMessage whose
 * errorMsg is a message key and whose isError flag marks failure.
 */
public class MyTripsValidator extends EmiratesValidator {

    /**
     * Min and max are equal, so a booking reference must be exactly 6 characters long.
     */
    private static final int BOOKING_REFERENCE_MAX_LENGTH = 6;
    private static final int BOOKING_REFERENCE_MIN_LENGTH = 6;
    public static final int PNR_LAST_NAME_MAX_LENGTH = 50;
    private static final int PNR_LAST_NAME_MIN_LENGTH = 1;
    public static final int TRIP_NAME_MAX_LENGTH = 24;
    private static final int TRIP_NAME_MIN_LENGTH = 3;

    /**
     * Validates the Last Name length
     *
     * @param lastName the last name to validate
     * @return ValidatorMessage the validation message to be shown in respective
     * validation state.
     */
    public static ValidatorMessage lastNameLengthCorrect(String lastName) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        // Accepts lengths 1 to 50 inclusive, so an empty name fails. A null lastName throws
        // NullPointerException because no null guard runs first.
        if (lastName.length() >= PNR_LAST_NAME_MIN_LENGTH && lastName.length() <= PNR_LAST_NAME_MAX_LENGTH) {
            return validatorMsg;
        } else {
            validatorMsg.setErrorMsg("mytripsRewrite.triplist.retrievePnrMaxCharacters_length_error");
            validatorMsg.setIsError(true);
            return validatorMsg;
        }
    }

    /**
     * Validates the booking reference length
     *
     * @param bookingReference the booking reference to validate
     * @return validatorMsg the error message to shown in the respective
     * validation state
     */
    public static ValidatorMessage bookingReferenceLengthCorrect(String bookingReference) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        if (bookingReference.length() >= BOOKING_REFERENCE_MIN_LENGTH && bookingReference.length() <= BOOKING_REFERENCE_MAX_LENGTH) {
            return validatorMsg;
        } else {
            validatorMsg.setErrorMsg("mytripsRewrite.triplist.addtripBookingValidationPNRlengthlimit_label");
            validatorMsg.setIsError(true);
            return validatorMsg;
        }
    }

    /**
     * Validates the Trip Name
     *
     * @param txtVal the trip name to validate
     * @return validatorMsg the error message to shown in the respective
     * validation state
     */
    public static ValidatorMessage isTripNameCorrect(String txtVal) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        // Length is checked before characters, so a 30-character name with symbols reports the
        // length key. The minimum of 3 is not checked here; tripNameLengthCorrect does that.
        if (txtVal.length() > TRIP_NAME_MAX_LENGTH) {
            validatorMsg.setErrorMsg("mytripsRewrite.triplist.renameTripNameValidationMaxLengthlimit_label");
            validatorMsg.setIsError(true);
            return validatorMsg;
        } else {
            // matches() must cover the whole string, and '+' needs at least one character, so ""
            // fails here. \s admits any whitespace, tabs and newlines included.
            String pattern = "[a-zA-Z0-9\\s]+";
            if (txtVal.matches(pattern)) {
                return validatorMsg;
            } else {
                validatorMsg.setErrorMsg("mytripsRewrite.triplist.renameTripNameValidationInvalidCharacters_label");
                validatorMsg.setIsError(true);
                return validatorMsg;
            }
        }

    }

    /**
     * Validates the minimum characters length of trip name
     *
     * @param txtVal the trip name to validate
     * @return validatorMsg the error message to shown in the respective
     * validation state
     */
    public static ValidatorMessage tripNameLengthCorrect(String txtVal) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        // Accepts 3 to 24 characters inclusive: "ab" fails, "abc" passes.
        if (txtVal.length() >= TRIP_NAME_MIN_LENGTH && txtVal.length() <= TRIP_NAME_MAX_LENGTH) {
            return validatorMsg;
        } else {
            validatorMsg.setErrorMsg("mytripsRewrite.triplist.retrievePnrMaxCharacters_length_error");
            validatorMsg.setIsError(true);
            return validatorMsg;
        }
    }

    public static final int PASSPORT_NUMBER_MIN_LENGTH = 4;

    /**
     * Validates passport number length
     *
     * @param txtVal the passport number to validate
     * @return validatorMsg the error message to shown in the respective
     * validation state
     */
    public static ValidatorMessage isPassportCorrect(String txtVal) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        // Here a passing result carries "" as errorMsg, while the length checks above leave it
        // null.
        validatorMsg.setErrorMsg("");
        // Only the length is checked: "AB1" fails and "AB12" passes. There is no upper bound and
        // no character rule.
        if (txtVal.length() < PASSPORT_NUMBER_MIN_LENGTH) {
            validatorMsg.setIsError(true);
            validatorMsg.setErrorMsg("olciRewrite.apd_min_count_error_numbers_letters");
            return validatorMsg;
        } else {
            return validatorMsg;
        }
    }

    public static final int VISA_NUMBER_MIN_LENGTH = 4;

    /**
     * Validates visa number length
     *
     * @param txtVal the visa number to validate
     * @return validatorMsg the error message to shown in the respective
     * validation state
     */
    public static ValidatorMessage isVisaCorrect(String txtVal) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        validatorMsg.setErrorMsg("");
        if (txtVal.length() < VISA_NUMBER_MIN_LENGTH) {
            validatorMsg.setIsError(true);
            validatorMsg.setErrorMsg("olciRewrite.apd_min_count_error_numbers_letters");
            return validatorMsg;
        } else {
            return validatorMsg;
        }
    }

    public static final int PRC_NUMBER_MIN_LENGTH = 4;

    /**
     * Validates PRC number
     *
     * @param txtVal the PRC number to validate
     * @return validatorMsg the error message to shown in the respective
     * validation state
     */
    public static ValidatorMessage isPrcCorrect(String txtVal) {
        ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        validatorMsg.setErrorMsg("");
        // Any non-null key from validatePRC counts as failure, but that key is dropped. A value
        // failing only the digit rule, such as "ABCD", still reports the min-count key.
        if (OlciFieldValidator.validatePRC(txtVal) != null) {
            validatorMsg.setIsError(true);
            validatorMsg.setErrorMsg("olciRewrite.apd_min_count_error_numbers_letters");
            return validatorMsg;
        } else {
            return validatorMsg;
        }
    }
}

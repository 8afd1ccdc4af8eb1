/*
 * Compares two strings by their characters in sorted order, so the result does not depend on the
 * order of characters in the inputs.
 */
package com.google.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CancelledSkywardIdException extends StringNestedValue {
    /**
     * Each input is first transformed by passportDetail, split into pieces, sorted, serialized
     * with a space and trimmed. Inputs like "ab" and "ba" therefore reach
     * FlightFilterOptionComponentContentCompanion in the same form.
     */
    public final int getDescriptor(String str, String str2, ErrorResponseCompanion errorResponseCompanion, PassportDetail<String> passportDetail) {
        List asList = Arrays.asList(passportDetail.apply(str).split(""));
        Collections.sort(asList);
        String trim = InvalidCredentialsException.serialize(asList, " ").trim();
        List asList2 = Arrays.asList(passportDetail.apply(str2).split(""));
        Collections.sort(asList2);
        return errorResponseCompanion.FlightFilterOptionComponentContentCompanion(trim, InvalidCredentialsException.serialize(asList2, " ").trim());
    }
}

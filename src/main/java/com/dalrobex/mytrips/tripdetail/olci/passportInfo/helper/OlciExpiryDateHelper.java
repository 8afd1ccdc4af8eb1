/*
 * Declares the contract for computing the allowed passport expiry range, its hint text and date
 * validity; implementations keep the stopover offset as state between calls.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper;

import java.util.Calendar;
import java.util.Date;

public interface OlciExpiryDateHelper {
    /**
     *
     * @param stopoverDestination country code or destination code
     */
    void applyMinExpiryDateOffset(String stopoverDestination);

    Calendar createExpiryMinimumDate(Calendar tripDepartureDate);

    Calendar createExpiryMaximumDate(int passengerType);

    String createSpinnerHint();

    Calendar getDate(int dateOfMonth, int month, int year);

    boolean isValidMinimumDate(Date date);
}

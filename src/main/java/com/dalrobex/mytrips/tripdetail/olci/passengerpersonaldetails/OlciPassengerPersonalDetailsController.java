/*
 * Loads the passenger being edited, writes the edited personal details back onto it, and computes
 * date-of-birth picker limits. populateData finds the passenger in OlciData by the identifier in
 * the bundle, switches to the attached infant when flagged, and hands it to the view through the
 * callback. saveToDataSet then changes that same passenger object in place. The callback must be
 * registered before populateData runs, because it is called without a null check.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

import android.os.Bundle;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper.DatePickerBoundsHelper;
import com.dalrobex.newmytrips.common.PassengerType;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class OlciPassengerPersonalDetailsController {

    /**
     *Default age in years used for the preselected date of birth should the user be an adult
     **/
    private static final int DEFAULT_YEARS_ADULT = 25;
    final DatePickerBoundsHelper mDatePickerBoundsHelper;
    OlciData mOlciData;
    private OlciTripPassenger mOlciTripPassenger;
    private PersonalsDetailViewCallback personalsDetailViewCallback;

    public OlciPassengerPersonalDetailsController(OlciData olciData,
                                                  DatePickerBoundsHelper datePickerBoundsHelper) {
        mOlciData = olciData;
        mDatePickerBoundsHelper = datePickerBoundsHelper;
    }

    /**
     * Returns silently when either the bundle or OlciData is missing, and leaves the current
     * passenger unchanged.
     */
    public void populateData(Bundle bundleData) {
        if (bundleData == null || mOlciData == null) {
            return;
        }
        String paxIdentifier = bundleData.getString("apiRequestKeyPaxIdentifier");
        boolean infantStatus = bundleData.getBoolean("apiRequestKeyPaxInfantStatus", false);
        mOlciTripPassenger = mOlciData.getPassengerInfo(paxIdentifier);

        // With the infant flag set, the identifier still names the accompanying passenger, and the
        // infant object is taken from it.
        if (infantStatus) {
            mOlciTripPassenger = mOlciTripPassenger.getInfantPax();
        }
        personalsDetailViewCallback.bindData(mOlciTripPassenger);
    }

    public void saveToDataSet(String title, String firstName, String middleName, String lastName, String apdDob, String gender) {

        // Does nothing until populateData has resolved a passenger.
        if (mOlciTripPassenger != null) {

            mOlciTripPassenger.setTitle(title);
            mOlciTripPassenger.setApdFirstName(firstName);
            mOlciTripPassenger.setApdLastName(lastName);
            mOlciTripPassenger.setApdMiddleName(middleName);
            mOlciTripPassenger.setApdDob(apdDob);

            // An empty or null gender keeps the stored value, while title, name and date fields
            // are overwritten even with empty values.
            if (StringUtils.isNotEmpty(gender)) {
                mOlciTripPassenger.setGender(gender);
            }
        }
    }


    public DatePickerLimits getDatePickerLimits(int paxTypeInt, Date apdDateOfBirth) {

        DatePickerLimits datePickerLimits = new DatePickerLimits();

        // An unrecognised type code fails fast instead of producing limits with no bounds.
        if (PassengerType.fromType(paxTypeInt) == null) {
            throw new IllegalStateException("pax type not present");
        }

        PassengerType paxType = PassengerType.fromType(paxTypeInt);

        datePickerLimits.setStartDate(mDatePickerBoundsHelper.getStartDate(paxType));
        datePickerLimits.setEndDate(mDatePickerBoundsHelper.getEndDate(paxType));

        // A preselected date is supplied only when no date of birth exists and the passenger is
        // neither child nor infant; otherwise dateToUpdate stays null.
        if (apdDateOfBirth == null) {

            if ((paxType != null) &&
                    (paxType != PassengerType.CHILD) &&
                    (paxType != PassengerType.INFANT)) {

                Calendar calendar = Calendar.getInstance();

                // Goes back 25 years from now and keeps the day and month. A 29 February today
                // becomes 28 February in a non-leap target year.
                calendar.add(Calendar.YEAR, -DEFAULT_YEARS_ADULT);

                datePickerLimits.setDateToUpdate(calendar);
            }
        }
        return datePickerLimits;
    }

    public void setPersonalsDetailControllerCallback(PersonalsDetailViewCallback personalsDetailViewCallback) {
        this.personalsDetailViewCallback = personalsDetailViewCallback;
    }


    public interface PersonalsDetailViewCallback {
        void bindData(OlciTripPassenger olciTripPassenger);
    }
}

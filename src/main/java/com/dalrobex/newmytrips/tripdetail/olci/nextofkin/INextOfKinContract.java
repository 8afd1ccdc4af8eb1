/*
 * Callbacks that a next-of-kin view implements, plus the length limits for the kin full name and
 * phone number fields.
 */
package com.dalrobex.newmytrips.tripdetail.olci.nextofkin;

public interface INextOfKinContract {

    int KIN_FULL_NAME_MIN_LENGTH = 2;
    int KIN_FULL_NAME_MAX_LENGTH = 35;
    int KIN_PHONE_NUMBER_MIN_LENGTH = 1;
    int KIN_PHONE_NUMBER_MAX_LENGTH = 20;

    void dataLoadComplete(NextOfKinModel nextOfKinModel);

    void setSelectedCountryCode(String countryCode);

    void enableSaveButton(boolean enableSaveButton);

    void onDataSaved();
}

/*
 * Declares member registration: the sign-up form values, including the birth date both as typed
 * text and as a LocalDate, go in, and the outcome comes back through a
 * RegistrationServiceCallback.
 */
package com.quamevik.emirates.domain.service;

import org.joda.time.LocalDate;

public interface IRegistrationService {

    void registerMember(String mEmail, String mConfirmEmail, String mPassword, String mConfirmPassword,
            String mDobEditText, LocalDate mDateOfBirth, String mPrimaryPhoneNumber, String mSkywardNumber,
            String mSelectedNatinality, String mCountryIsoCode, RegistrationServiceCallback callback);


}

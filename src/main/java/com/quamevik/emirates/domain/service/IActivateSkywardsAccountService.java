/*
 * Declares a single operation that activates a Skywards account from identity, contact and
 * date-of-birth details and reports the result through a RegistrationServiceCallback.
 */
package com.quamevik.emirates.domain.service;

import org.joda.time.LocalDate;

public interface IActivateSkywardsAccountService {
    void activateSkywardsAccount(String skywardId, String title, String firstName, String lastName, String email,
            String email2, LocalDate dateOfBirth, String countryCode, String membershipMobileNumber, String postCode,
            RegistrationServiceCallback callback);

}

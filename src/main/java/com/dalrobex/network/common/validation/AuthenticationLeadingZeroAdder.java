/*
 * Rewrites profile numbers that isSkywardsNumberCorrect accepts into 11 digits. Any other input is
 * returned untouched.
 */
package com.dalrobex.network.common.validation;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

public class AuthenticationLeadingZeroAdder {

    public String addLeadingZeroIfNeeded(@Nonnull String profileNumber) {
        if (EmiratesValidator.isSkywardsNumberCorrect(profileNumber)) {
            // Both "123456789" (padded with zeros) and "EK123456789" (prefix lowercased, then
            // replaced) come out as "00123456789".
            return Strings.padStart(profileNumber.trim(), EmiratesValidator.SKYWARDS_NUMBER_WITH_PREFIX_LENGTH, '0').toLowerCase().replace("ek", "00");
        }
        return profileNumber;
    }
}

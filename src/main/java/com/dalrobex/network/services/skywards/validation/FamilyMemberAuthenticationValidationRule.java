/*
 * Rule that accepts every account-info response: validate does nothing and never throws, and a
 * failure would not invalidate the session.
 */
package com.dalrobex.network.services.skywards.validation;

import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse;

import javax.annotation.Nonnull;

public class FamilyMemberAuthenticationValidationRule implements AuthenticationValidationRule {
    @Override
    public boolean shouldInvalidateUserSessionOnFailure() {
        return false;
    }

    @Override
    public void validate(@Nonnull RetrieveAccountInfoResponse retrieveAccountInfoResponse) {
    }
}

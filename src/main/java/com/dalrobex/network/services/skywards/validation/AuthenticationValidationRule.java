/*
 * Contract for a check run on an account-info response. validate throws
 * AuthenticationValidationRuleException to reject it. shouldInvalidateUserSessionOnFailure says
 * whether that rejection should end the user's session.
 */
package com.dalrobex.network.services.skywards.validation;

import com.dalrobex.network.services.exceptions.AuthenticationValidationRuleException;
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse;

import javax.annotation.Nonnull;

public interface AuthenticationValidationRule {
    boolean shouldInvalidateUserSessionOnFailure();

    void validate(@Nonnull RetrieveAccountInfoResponse retrieveAccountInfoResponse) throws AuthenticationValidationRuleException;
}

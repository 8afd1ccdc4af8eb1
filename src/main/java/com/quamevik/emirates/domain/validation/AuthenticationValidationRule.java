/*
 * Contract for a check on retrieved account data that fails by throwing and says whether that
 * failure should end the user's session.
 */
package com.quamevik.emirates.domain.validation;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveAccountInfoDTO;

public interface AuthenticationValidationRule {

	public void validate(RetrieveAccountInfoDTO retrieveAccountInfoDTO)
			throws AuthenticationValidationRuleException;

	public boolean shouldInvalidateUserSessionOnFailure();

}

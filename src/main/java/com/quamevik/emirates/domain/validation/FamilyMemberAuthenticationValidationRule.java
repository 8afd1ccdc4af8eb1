/*
 * Account check that throws a FamilyMemberAuthenticationValidationRuleException when the member's
 * family status equals "F" exactly, passes for any other value including null, and never asks for
 * the session to be invalidated.
 */
package com.quamevik.emirates.domain.validation;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveAccountInfoDTO;

public class FamilyMemberAuthenticationValidationRule implements
		AuthenticationValidationRule {

	public static final String FAMILY_STATUS_CODE = "F";

	@Override
	public void validate(RetrieveAccountInfoDTO retrieveAccountInfoDTO)
			throws AuthenticationValidationRuleException {

		// Every object on this path must be non-null, or a NullPointerException escapes instead.
		String tierType = retrieveAccountInfoDTO.response.skywardsDomainObject.memberDetailsVO.familyStatus;

		if (!FAMILY_STATUS_CODE.equals(tierType)) {
			return;
		}
		throw new FamilyMemberAuthenticationValidationRuleException();
	}

	@Override
	public boolean shouldInvalidateUserSessionOnFailure() {
		return false;
	}

}

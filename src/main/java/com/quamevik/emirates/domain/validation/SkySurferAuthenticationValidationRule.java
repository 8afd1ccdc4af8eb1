/*
 * Account check that throws a SkySurferAuthenticationValidationRuleException when the member's
 * tier type equals TIER_TYPE_SKY_SURFER exactly, case included, passes for any other value
 * including null, and never asks for the session to be invalidated.
 */
package com.quamevik.emirates.domain.validation;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveAccountInfoDTO;

public class SkySurferAuthenticationValidationRule implements
		AuthenticationValidationRule {

	public static final String TIER_TYPE_SKY_SURFER = "SSURFER";

	@Override
	public void validate(RetrieveAccountInfoDTO retrieveAccountInfoDTO)
			throws AuthenticationValidationRuleException {

		// Every object on this path must be non-null, or a NullPointerException escapes instead.
		String tierType = retrieveAccountInfoDTO.response.skywardsDomainObject.memberDetailsVO.tierType;

		if (!TIER_TYPE_SKY_SURFER.equals(tierType)) {
			return;
		}
		throw new SkySurferAuthenticationValidationRuleException();
	}

	@Override
	public boolean shouldInvalidateUserSessionOnFailure() {
		return false;
	}

}

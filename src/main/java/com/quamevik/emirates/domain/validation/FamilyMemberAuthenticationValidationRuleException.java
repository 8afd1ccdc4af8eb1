/*
 * Checked marker subtype with only the implicit no-argument constructor, so it carries no message
 * or cause.
 */
package com.quamevik.emirates.domain.validation;

public class FamilyMemberAuthenticationValidationRuleException extends
		AuthenticationValidationRuleException {
}

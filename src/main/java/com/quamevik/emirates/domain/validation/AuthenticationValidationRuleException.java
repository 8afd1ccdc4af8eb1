/*
 * Checked exception for a failed account check; its four constructors pass message and cause
 * straight to Exception, so either may be absent.
 */
package com.quamevik.emirates.domain.validation;

public class AuthenticationValidationRuleException extends Exception {

	public AuthenticationValidationRuleException(String message) {
		super(message);
	}

	public AuthenticationValidationRuleException(String message,
			Throwable throwable) {
		super(message, throwable);
	}

	public AuthenticationValidationRuleException(Throwable throwable) {
		super(throwable);
	}

	public AuthenticationValidationRuleException() {
		super();
	}

}

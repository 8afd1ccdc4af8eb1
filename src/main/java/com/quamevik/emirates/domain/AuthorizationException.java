package com.quamevik.emirates.domain;

/**
 * Custom exception to throw during authorization failed.
 */
public class AuthorizationException extends Exception
{

	/**
	 * Creates an AuthorizationException with the given message.
	 * 
	 * @param message the detail message
	 */
	public AuthorizationException(String message)
	{
		// Checked exception, so callers must catch or declare it.
		super(message);
	}

}

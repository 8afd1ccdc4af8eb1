/*
 * Checked exception without a message, which callers must catch or declare.
 */
package com.dalrobex.network.services.exceptions;

public class AuthenticationValidationRuleException extends Exception {
}

/*
 * Unchecked exception that takes a message, so callers need not catch it.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidEmailException extends RuntimeException {
    public InvalidEmailException(String message) {
        super(message);
    }
}

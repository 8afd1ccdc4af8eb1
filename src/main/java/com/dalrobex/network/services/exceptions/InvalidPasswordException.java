/*
 * Unchecked exception built with a message, so methods may throw it undeclared.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidPasswordException extends RuntimeException {
    public InvalidPasswordException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception that carries the message given to its constructor.
 */
package com.dalrobex.network.services.exceptions;

public class UnderAgeException extends RuntimeException {
    public UnderAgeException(String message) {
        super(message);
    }
}

/*
 * Runtime exception whose single constructor stores a caller-supplied message.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidCredentialsException extends RuntimeException {
    public InvalidCredentialsException(String message) {
        super(message);
    }
}

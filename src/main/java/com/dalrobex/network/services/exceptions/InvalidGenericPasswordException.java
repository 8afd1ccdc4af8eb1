/*
 * Runtime exception with a message constructor, which needs no throws clause.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidGenericPasswordException extends RuntimeException {
    public InvalidGenericPasswordException(String message) {
        super(message);
    }
}

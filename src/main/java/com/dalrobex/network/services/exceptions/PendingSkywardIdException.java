/*
 * Unchecked exception with a message constructor, which callers may leave uncaught.
 */
package com.dalrobex.network.services.exceptions;

public class PendingSkywardIdException extends RuntimeException {
    public PendingSkywardIdException(String message) {
        super(message);
    }
}

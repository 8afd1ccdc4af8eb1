/*
 * Runtime exception with a message, which methods may throw without declaring it.
 */
package com.dalrobex.network.services.exceptions;

public class InactiveSkywardIdException extends RuntimeException {
    public InactiveSkywardIdException(String message) {
        super(message);
    }
}

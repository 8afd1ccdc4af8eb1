/*
 * Unchecked exception with a caller-supplied message, so no throws clause is needed.
 */
package com.dalrobex.network.services.exceptions;

public class CancelledSkywardIdException extends RuntimeException {
    public CancelledSkywardIdException(String message) {
        super(message);
    }
}

/*
 * Runtime exception that carries the message passed to its constructor.
 */
package com.dalrobex.network.services.exceptions;

public class DummySkywardIdException extends RuntimeException {
    public DummySkywardIdException(String message) {
        super(message);
    }
}

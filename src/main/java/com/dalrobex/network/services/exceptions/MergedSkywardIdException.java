/*
 * Runtime exception that carries a caller-supplied message and needs no declaration.
 */
package com.dalrobex.network.services.exceptions;

public class MergedSkywardIdException extends RuntimeException {
    public MergedSkywardIdException(String message) {
        super(message);
    }
}

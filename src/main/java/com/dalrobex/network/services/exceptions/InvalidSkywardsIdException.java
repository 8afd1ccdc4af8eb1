/*
 * Runtime exception whose only constructor passes a message up to RuntimeException.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidSkywardsIdException extends RuntimeException {
    public InvalidSkywardsIdException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception carrying a message, so it needs no throws declaration.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidBusinessRewardedUserException extends RuntimeException {
    public InvalidBusinessRewardedUserException(String message) {
        super(message);
    }
}

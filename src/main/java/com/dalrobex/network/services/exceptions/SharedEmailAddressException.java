/*
 * Runtime exception whose single constructor passes a message to RuntimeException.
 */
package com.dalrobex.network.services.exceptions;

public class SharedEmailAddressException extends RuntimeException {
    public SharedEmailAddressException(String message) {
    super(message);
    }
}

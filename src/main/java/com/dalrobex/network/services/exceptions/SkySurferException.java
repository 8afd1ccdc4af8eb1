/*
 * Checked exception with a message, which callers must catch or declare.
 */
package com.dalrobex.network.services.exceptions;

public class SkySurferException extends Exception {
    public SkySurferException(String message) {
        super(message);
    }
}

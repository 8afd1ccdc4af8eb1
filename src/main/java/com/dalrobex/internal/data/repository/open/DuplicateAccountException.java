package com.dalrobex.internal.data.repository.open;

/**
 * Exception class to handle the event of duplicate guest accounts
 */
public class DuplicateAccountException extends RuntimeException {

    /**
     * Constructor
     *
     * @param message Error message
     */
    public DuplicateAccountException(final String message) {
        // Unchecked, so callers and Rx chains need not declare it.
        super(message);
    }
}

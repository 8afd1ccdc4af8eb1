/*
 * Checked exception whose only state is the message given to its constructor.
 */
package com.quamevik.emirates.domain.exception;

public class GuestUserNotAllowedException extends Exception {

    public GuestUserNotAllowedException(final String message) {
        super(message);
    }
}

/*
 * Checked exception whose only state is the message given to its constructor.
 */
package com.quamevik.emirates.domain.exception;

public class InvalidSessionException extends Exception {

    public InvalidSessionException(final String message) {
        super(message);
    }
}

package com.quamevik.core.exception;

/**
 * Thrown when the content cache can't be read. Unchecked: the queries declare it, and their
 * callers don't catch it.
 */
public class DataAccessException extends RuntimeException {

    public DataAccessException(String message) {
        super(message);
    }

    public DataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}

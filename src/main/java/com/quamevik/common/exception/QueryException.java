package com.quamevik.common.exception;

/**
 * Thrown by a cache query that can't be carried out. Unchecked: the queries declare it, and their
 * callers don't catch it.
 */
public class QueryException extends RuntimeException {

    public QueryException(String message) {
        super(message);
    }

    public QueryException(String message, Throwable cause) {
        super(message, cause);
    }
}

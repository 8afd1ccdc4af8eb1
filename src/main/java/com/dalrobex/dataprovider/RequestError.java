package com.dalrobex.dataprovider;

import java.util.Objects;

/**
 * DTO for Error request.
 */
public class RequestError extends Exception {
    /**
     * Error String
     */
    private String mError;

    /**
     * Constructs the error
     *
     * @param error string
     */
    public RequestError(String error) {
        super(error);
        mError = error;
    }

    public String getError() {
        return mError;
    }

    /**
     * Equality uses only the message string, so two errors with the same text are equal whatever
     * their cause or stack.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RequestError that = (RequestError) o;
        return Objects.equals(mError, that.mError);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mError);
    }

    /**
     * Returns whether this is a connection error
     *
     * @return true for a connection error
     */
    public boolean isConnectError() {
        // Only the exact, case-sensitive text "CONNECT_ERROR" counts as a connection error.
        return "CONNECT_ERROR".equals(mError);
    }
}

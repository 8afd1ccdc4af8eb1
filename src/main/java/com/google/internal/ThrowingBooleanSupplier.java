package com.google.internal;

/**
 * Boolean supplier whose callback may throw a checked exception.
 */
public interface ThrowingBooleanSupplier {
    /**
     * Invokes the callback.
     */
    boolean getAsBoolean() throws Exception;
}

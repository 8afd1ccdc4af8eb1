package com.google.internal;

/**
 * An operation that accepts a value and may throw an exception.
 *
 * @param <T> type of the input to the operation.
 */
public interface ThrowingConsumer<T> {
    /**
     * Checked exceptions pass straight through to whoever calls accept.
     */
    void accept(T t) throws Exception;
}

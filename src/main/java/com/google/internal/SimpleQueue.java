/*
 * Minimal queue: offer, poll that may throw, clear and an emptiness check.
 */
package com.google.internal;

public interface SimpleQueue<T> {
    boolean offer(T e);

    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}

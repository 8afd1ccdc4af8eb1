/*
 * Two-argument callback whose accept may throw any checked Exception.
 */
package com.google.internal;

public interface ThrowingBiConsumer<T1, T2> {
    /**
     * Invokes the callback.
     */
    void accept(T1 v1, T2 v2) throws Exception;
}

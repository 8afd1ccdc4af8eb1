/*
 * A three-argument function that returns a result and may throw any exception.
 */
package com.google.internal;

public interface TriFunction<T1, T2, T3, R> {
    R apply(T1 i, T2 j, T3 k) throws Exception;
}

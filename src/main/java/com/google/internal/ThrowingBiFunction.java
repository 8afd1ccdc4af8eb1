package com.google.internal;

/**
 * A two-argument function that may throw a checked exception.
 */
public interface ThrowingBiFunction<T1, T2, R> {
    /**
     * Unlike java.util.function.BiFunction, implementations may throw checked exceptions to the
     * caller.
     */
    R apply(T1 t1, T2 t2) throws Exception;
}

package com.google.internal;

/**
 * Throwable version of {@code Predicate<T>}.
 *
 * @param <T> the value type
 */
public interface ThrowingPredicate<T> {
    /**
     * Reports whether v matches; any thrown exception reaches the caller.
     */
    boolean test(T v) throws Exception;
}

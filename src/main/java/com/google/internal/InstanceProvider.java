/*
 * Wraps one fixed value as a Provider whose get returns that same value each time, either refusing
 * null or mapping null to one shared instance.
 */
package com.google.internal;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider<T> {
    /**
     * Shared by every nullable request for null; since it only ever returns null, one instance
     * fits any T.
     */
    private static final InstanceProvider<Object> EMPTY = new InstanceProvider<>(null);
    private final T instance;

    /**
     * Strict variant: a null argument fails immediately instead of producing a provider that
     * yields null.
     */
    public static <T> Provider<T> create(T t) {
        if (t == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider<>(t);
    }

    public static <T> Provider<T> createNullable(T t) {
        return t == null ? (Provider<T>) EMPTY : new InstanceProvider<>(t);
    }

    private InstanceProvider(T t) {
        this.instance = t;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}

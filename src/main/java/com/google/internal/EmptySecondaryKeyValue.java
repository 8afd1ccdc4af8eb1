/*
 * Shared empty secondary key-value object; getInstance returns the one instance, cast through the
 * raw type to the caller's type arguments.
 */
package com.google.internal;

public final class EmptySecondaryKeyValue<K, V> extends AbstractKeyValue<K, V> implements SecondaryKeyValueContract<K, V>, KeyedContract<K> {
    public static final SecondaryKeyValueContract INSTANCE = new EmptySecondaryKeyValue<>();

    public static <K, V> SecondaryKeyValueContract<K, V> getInstance() {
        return INSTANCE;
    }

    protected EmptySecondaryKeyValue() {
    }
}

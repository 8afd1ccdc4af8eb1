/*
 * Shared empty primary key-value object; getInstance hands out the single instance under whatever
 * type arguments the caller asks for.
 */
package com.google.internal;

public final class EmptyPrimaryKeyValue<K, V> extends AbstractKeyValue<K, V> implements PrimaryKeyValueContract<K, V>, KeyedContract<K> {
    public static final PrimaryKeyValueContract INSTANCE = new EmptyPrimaryKeyValue<>();

    public static <K, V> PrimaryKeyValueContract<K, V> getInstance() {
        return INSTANCE;
    }

    protected EmptyPrimaryKeyValue() {
    }
}

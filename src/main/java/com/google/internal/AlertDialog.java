/*
 * Abstract base whose getValue always throws IllegalStateException.
 */
package com.google.internal;

public abstract class AlertDialog<K, V> extends getContactUsannotations<K> {
    public final V getValue() {
        throw new IllegalStateException("Iterator contains no elements");
    }
}

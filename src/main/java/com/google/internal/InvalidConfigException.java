/*
 * Maps an item plus coil request Options to a string.
 */
package com.google.internal;

public interface InvalidConfigException<T> {

    String deserialize(T item, coil.request.Options surfaceViewStretchedQuirk);
}

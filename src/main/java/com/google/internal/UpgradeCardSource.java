/*
 * Marker subtype of Provider that adds no methods of its own.
 */
package com.google.internal;

import javax.inject.Provider;

public interface UpgradeCardSource<T> extends Provider<T> {
}

/*
 * Declares an empty interface with no methods, implemented by LocationListenerHolder.
 */
package com.google.internal;

public interface LocationHolderContract {
}

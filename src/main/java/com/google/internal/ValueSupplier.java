package com.google.internal;

/**
 * Der {@code ValueSupplier} stellt einen Wert vom Typ {@code <T>} bereit.
 *
 */
public interface ValueSupplier<T>
{

    /**
     * Nothing here requires a new value on each call or rules out null.
     */
    T get();

}

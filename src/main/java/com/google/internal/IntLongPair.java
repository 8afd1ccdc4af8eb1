/*
 * Mutable pair of an int and a long, both starting at -1.
 */
package com.google.internal;

public final class IntLongPair {
    public int intValue;
    public long longValue;

    public IntLongPair() {
        this.intValue = -1;
        this.longValue = -1L;
    }
}

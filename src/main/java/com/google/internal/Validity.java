/*
 * Immutable ValidityCompanion that pairs a string with a flag. The one-argument constructor sets
 * the flag to false.
 */
package com.google.internal;

public final class Validity implements com.google.internal.ValidityCompanion {
    public final String higherKey;
    public final boolean lowerEntry;

    public Validity(String higherKey) {
        this(higherKey, false);
    }

    public Validity(String higherKey, boolean lowerEntry) {
        this.higherKey = higherKey;
        this.lowerEntry = lowerEntry;
    }
}

/*
 * Immutable ValidityCompanion holding three strings. The constructor takes headMap first, then
 * floorEntry and floorKey, which is not the order the fields are declared in.
 */
package com.google.internal;

public final class ValidationsCompanion implements com.google.internal.ValidityCompanion {
    public final String floorEntry;
    public final String floorKey;
    public final String headMap;

    public ValidationsCompanion(String headMap, String floorEntry, String floorKey) {
        this.headMap = headMap;
        this.floorEntry = floorEntry;
        this.floorKey = floorKey;
    }
}

/*
 * Chains several isGermanRailBookingannotations translators into one. Each call tries the
 * delegates in order and stops at the first one that consumes any input.
 */
package com.google.internal;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public final class BookingTypeMap extends isGermanRailBookingannotations {

    private final isGermanRailBookingannotations[] delegates;

    public BookingTypeMap(isGermanRailBookingannotations... translators) {
        this.delegates = getTripDetail.ButtonComponentModelCompanion(translators);
    }

    // Returns the result of the first delegate that consumes input, or 0 if none does.
    @Override // com.google.internal.isGermanRailBookingannotations
    public final int Aircraftserializer(CharSequence charSequence, int i, Writer writer) throws IOException {
        // Delegate order decides the result, because an earlier delegate that returns a nonzero
        // count hides every later one. Any nonzero value counts as consumed, negatives included.
        for (isGermanRailBookingannotations translator : this.delegates) {
            int consumed = translator.Aircraftserializer(charSequence, i, writer);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}

/*
 * Static holder of a flag and four ThreadLocal DecimalFormat slots. The flag is final and set to
 * false, so GamesCategoryViewModel_HiltModulesKeyModule always returns false.
 */
package com.google.internal;

import java.text.DecimalFormat;

public final class FlightDetailserializer {
    private static final boolean assertionsEnabled;
    private static final ThreadLocal<DecimalFormat>[] formats;

    static {
        assertionsEnabled = false;
        // Each slot gets its own ThreadLocal, so each thread can keep a separate DecimalFormat per
        // slot, since DecimalFormat instances are not thread-safe.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
        formats = locals;
    }

    public static final boolean GamesCategoryViewModel_HiltModulesKeyModule() {
        return assertionsEnabled;
    }
}

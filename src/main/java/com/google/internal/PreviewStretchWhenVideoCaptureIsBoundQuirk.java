/*
 * Pairs a name string with a shouldCollapse value in an immutable holder; both are set once in the
 * constructor and read back through the getters.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewStretchWhenVideoCaptureIsBoundQuirk {
    private final String name;
    private final shouldCollapse config;

    /**
     * Both arguments are null-checked before assignment, so neither getter ever returns null.
     */
    public PreviewStretchWhenVideoCaptureIsBoundQuirk(String str, shouldCollapse config) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(config, "");
        this.name = str;
        this.config = config;
    }

    public final String getName() {
        return this.name;
    }

    public final shouldCollapse getConfig() {
        return this.config;
    }
}

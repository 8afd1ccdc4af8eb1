/*
 * Holds one fromDataError, obtained once during class initialisation from
 * setVolume.childSerializers_, and returns that same instance on each call.
 */
package com.google.internal;

public final class BatchResponseController {
    private static final fromDataError value;

    static {
        setVolume.childSerializers_ companion = setVolume.childSerializers_;
        value = (fromDataError) companion.backportAccessibilityAttributes();
    }

    public static final fromDataError PlaybackStateCompatMediaKeyAction() {
        return value;
    }
}

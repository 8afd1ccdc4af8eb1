/*
 * Builds one prefixed log tag at class load and returns that same string on every call.
 */
package com.google.internal;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryChargingTrackerTag {
    private static final String TRACKER_NAME;

    static {
        String tag = Logger.tagWithPrefix("BatteryChrgTracker");
        // Throws during class initialisation if no tag came back, so TRACKER_NAME is never null.
        Intrinsics.checkNotNull((Object) tag, "");
        TRACKER_NAME = tag;
    }

    public static final String getTrackerName() {
        return TRACKER_NAME;
    }
}

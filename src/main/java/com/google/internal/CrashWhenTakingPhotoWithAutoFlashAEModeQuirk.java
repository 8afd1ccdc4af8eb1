/*
 * Computes a prefixed log tag once, when the class loads, through the WorkManager Logger, and
 * returns it from getTag.
 */
package com.google.internal;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
    private static final String TAG;

    static {
        String iLog = androidx.work.Logger.tagWithPrefix("ConstraintTracker");
        TAG = iLog;
    }

    public static final String getTag() {
        return TAG;
    }
}

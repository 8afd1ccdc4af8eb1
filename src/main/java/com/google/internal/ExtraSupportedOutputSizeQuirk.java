/*
 * Builds a log tag once, in the static initializer, through WorkManager's Logger.tagWithPrefix,
 * and hands it out through getTag.
 */
package com.google.internal;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraSupportedOutputSizeQuirk {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        String serializer = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue((Object) serializer, "");
        TAG = serializer;
    }
}

package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraSupportedOutputSizeQuirk {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        // Computed once when the class loads; getTag always returns that same value.
        String serializer = LogTags.withPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue((Object) serializer, "");
        TAG = serializer;
    }
}

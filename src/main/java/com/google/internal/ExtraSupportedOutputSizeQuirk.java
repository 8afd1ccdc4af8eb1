package com.google.internal;

public final class ExtraSupportedOutputSizeQuirk {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        // Computed once when the class loads; getTag always returns that same value.
        String serializer = LogTags.withPrefix("StorageNotLowTracker");
        CanadaPermanentResidentRequest.serializer((Object) serializer, "");
        TAG = serializer;
    }
}

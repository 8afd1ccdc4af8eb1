/*
 * Holds two float arrays, a timestamp, flags, an enabled flag and an offset. The arrays are kept
 * as passed and can be reassigned later, while the other fields are final.
 */
package com.google.internal;

final class CaptionComponentContentserializer {
    private final int flags;
    final boolean enabled;
    float[] leftValues;
    final long offset;
    float[] rightValues;
    final long timestamp;

    CaptionComponentContentserializer(float[] leftValues, float[] rightValues, long timestamp, int flags, boolean enabled, long offset) {
        this.leftValues = leftValues;
        this.rightValues = rightValues;
        this.timestamp = timestamp;
        this.flags = flags;
        this.enabled = enabled;
        this.offset = offset;
    }
}

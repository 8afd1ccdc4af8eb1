/*
 * Holds a name, an offsetUs value and a package-visible videoSize, all fixed at construction, as
 * an Aircraft subtype.
 */
package com.google.internal;

public final class VideoOutputSourceState extends AudioEncoderIgnoresInputTimestampQuirk.Aircraft {
    private final String name;
    private final int offsetUs;
    final int videoSize;

    public VideoOutputSourceState(String name, int offsetUs, int videoSize) {
        this.name = name;
        this.offsetUs = offsetUs;
        this.videoSize = videoSize;
    }
}

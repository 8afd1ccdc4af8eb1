/*
 * Fetches CaptureSessionOnClosedNotCalledQuirk from the given IICoreListener when constructed and
 * keeps the result.
 */
package com.google.internal;

public final class AnalyticsType {
    public final androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk getSharedTransitionScope;

    public AnalyticsType(IICoreListener typeSerializer) {
        this.getSharedTransitionScope = typeSerializer.childSerializers(androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * A single-method callback taking a SynchronizedCaptureSession, so a lambda can implement it.
     */
    @FunctionalInterface
    public interface deserialize {
        void AlignmentEnd(androidx.camera.camera2.internal.SynchronizedCaptureSession p0);
    }
}

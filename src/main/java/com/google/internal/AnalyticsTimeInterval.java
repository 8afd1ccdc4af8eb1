/*
 * Looks up CameraX's SmallDisplaySizeQuirk through DeviceQuirks once for each new instance and
 * keeps it.
 */
package com.google.internal;

public final class AnalyticsTimeInterval {
    public final androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk maxIntrinsicWidth = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk.class);
}

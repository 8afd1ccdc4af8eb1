/*
 * Value object over three fields, with the superclass built from null.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import coil.decode.DataSource;

public final class StretchedVideoResolutionQuirk extends SizeCannotEncodeVideoQuirk {
    public final AudioEncoderIgnoresInputTimestampQuirk onDeviceVolumeChanged;
    private final String onSurfaceSizeChanged;
    public final DataSource onDeviceInfoChanged;

    public StretchedVideoResolutionQuirk(
        AudioEncoderIgnoresInputTimestampQuirk aspectRatio,
        String originalGroupId,
        DataSource paramType
    ) {
        super(null);
        this.onDeviceVolumeChanged = aspectRatio;
        this.onSurfaceSizeChanged = originalGroupId;
        this.onDeviceInfoChanged = paramType;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        if (this == o) {
            return true;
        }
        if (o instanceof StretchedVideoResolutionQuirk) {
            AudioEncoderIgnoresInputTimestampQuirk aspectRatio = this.onDeviceVolumeChanged;
            StretchedVideoResolutionQuirk videoParam = (StretchedVideoResolutionQuirk) o;

            // The first two fields are compared with null-safe equality, and DataSource as an enum
            // by identity.
            if (Intrinsics.areEqual(aspectRatio, videoParam.onDeviceVolumeChanged) &&
                Intrinsics.areEqual(this.onSurfaceSizeChanged, videoParam.onSurfaceSizeChanged) &&
                this.onDeviceInfoChanged == videoParam.onDeviceInfoChanged) {

                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }

        return z;
    }


    @Override
    public final int hashCode() {
        int hashCode = this.onDeviceVolumeChanged.hashCode();

        String originalGroupId = this.onSurfaceSizeChanged;
        // A null group id counts as 0.
        int groupIdHash = (originalGroupId == null) ? 0 : originalGroupId.hashCode();

        // For hashes 2, 0 and 5 the result is (2*31+0)*31+5 = 1927.
        return this.onDeviceInfoChanged.hashCode() + (hashCode * 31 + groupIdHash) * 31;
    }
}

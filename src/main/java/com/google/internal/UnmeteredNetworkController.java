/*
 * Answers whether a job's network constraint asks for an unmetered connection, and whether given
 * device info applies; it always reports reason 7.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.work.NetworkType;

public final class UnmeteredNetworkController extends BaseQuirk {
    private final int reason;

    public UnmeteredNetworkController(QuirkSource quirkSource) {
        super(quirkSource);
        Intrinsics.checkNotNullParameter(quirkSource, "");
        this.reason = 7;
    }

    @Override
    public final boolean isUnmetered(ConstraintsHolder constraintsHolder) {
        Intrinsics.checkNotNullParameter(constraintsHolder, "");
        NetworkType requiredNetworkType = constraintsHolder.constraints.getRequiredNetworkType();
        if (requiredNetworkType == NetworkType.UNMETERED) {
            return true;
        }
        // TEMPORARILY_UNMETERED counts only from API 30 upward, so on API 29 it gives false and
        // only UNMETERED returns true.
        return Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED;
    }

    @Override
    public final boolean appliesTo(Object obj) {
        Intrinsics.checkNotNullParameter((CameraDeviceInfo) obj, "");
        // True when the device is not blocked, or when it is blocked but has a region flip.
        return !((CameraDeviceInfo) obj).isBlocked() || ((CameraDeviceInfo) obj).hasRegionFlip();
    }

    @Override
    public final int getReason() {
        return this.reason;
    }
}

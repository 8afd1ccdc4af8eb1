/*
 * Holds two strings that must not be null.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The getter names do not follow constructor order: IWorkManagerImplCallback returns the second
 * argument, and IWorkManagerImplStubProxy returns the first.
 */
public final class StillCaptureFlashStopRepeatingQuirk {
    private final String setTrackSelector;
    private final String setUseLazyPreparation;

    public StillCaptureFlashStopRepeatingQuirk(String setTrackSelector, String setUseLazyPreparation) {
        // Either null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(setTrackSelector, "");
        Intrinsics.checkNotNullParameter(setUseLazyPreparation, "");
        this.setTrackSelector = setTrackSelector;
        this.setUseLazyPreparation = setUseLazyPreparation;
    }

    public final String IWorkManagerImplCallback() {
        return this.setUseLazyPreparation;
    }

    public final String IWorkManagerImplStubProxy() {
        return this.setTrackSelector;
    }
}
